package io.privonor.wave

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The view holder of the SDK's list items. */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The item bound to this holder, which unbinds it when the holder is recycled. */
    var boundItem: AdapterItem? = null
        private set

    fun setItem(item: AdapterItem) {
        boundItem = item
    }

    fun clearItem() {
        boundItem = null
    }
}
