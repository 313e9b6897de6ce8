/*
 * Lets a view-binding item hold one ActionListener, replaced on each attachAdapter call and read
 * back through currentAdapter.
 */
package io.privonor.wave

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseAdapterItem(
    bindingFactory: (View) -> ViewBinding
) : ViewBindingAdapter(bindingFactory) {
    private var adapter: ActionListener? = null

    fun attachAdapter(adapter: ActionListener?) {
        this.adapter = adapter
    }

    fun currentAdapter(): ActionListener? = adapter
}
