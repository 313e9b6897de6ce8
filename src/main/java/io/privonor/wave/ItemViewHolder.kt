package io.privonor.wave

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The view holder of the SDK's list items. */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
