/*
 * Base for list items that pair a layout with a view holder. bind and unbind set or clear the
 * holder's item before calling the subclass hooks, and viewType defaults to the layout id.
 */
package io.privonor.wave

import android.view.View
import java.util.concurrent.atomic.AtomicLong

abstract class AdapterItem {
    companion object {
        private val idCounter = AtomicLong(0L)
    }

    open val viewType: Int
        get() = getLayoutId()

    internal abstract fun getLayoutId(): Int

    abstract fun createViewHolder(itemView: View): ItemViewHolder

    abstract fun getData(): Any

    abstract fun onBind(
        viewHolder: ItemViewHolder,
        position: Int,
        payload: List<Any>,
    )

    abstract fun onUnbind(viewHolder: ItemViewHolder)

    abstract fun isSameItem(other: AdapterItem): Boolean

    abstract fun hasSameContents(other: AdapterItem): Boolean

    /**
     * The atomic shared counter hands out -1, -2 and so on across all instances, so ids never
     * repeat, even when items are built on several threads.
     */
    val itemId: Long = idCounter.decrementAndGet()

    fun bind(
        viewHolder: ItemViewHolder,
        position: Int,
        payload: List<Any>,
    ) {
        viewHolder.setItem(this)
        onBind(viewHolder, position, payload)
    }

    fun unbind(viewHolder: ItemViewHolder) {
        viewHolder.clearItem()
        onUnbind(viewHolder)
    }
}
