/*
 * Runs a RecyclerView ListAdapter in which each AdapterItem supplies its own view type, stable id,
 * layout, view holder and bind/unbind logic. onCreateViewHolder asks the first current item with
 * the requested view type to inflate and build the holder. Items are bound through
 * bindItemWithPayloads and unbound through the holder's boundItem when the holder is recycled.
 * Diffing defers to the new item's isSameItem and hasSameContents, and uses its getData() as the
 * change payload.
 */
package io.privonor.wave

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseAdapter : ListAdapter<AdapterItem, ItemViewHolder>(ItemDiffCallback()) {

    /**
     * Scans the current list and returns the first match, so every item sharing a view type must
     * build compatible holders; throws when no current item has that type.
     */
    private val Int.itemForViewType: AdapterItem
        get() {
            for (position in 0 until itemCount) {
                val item = getItem(position)
                if (item.viewType == this@itemForViewType) {
                    return item
                }
            }
            throw IllegalStateException("Could not find model for viewType: $this")
        }

    override fun getItemId(position: Int): Long = getItem(position).itemId
    override fun getItemViewType(position: Int): Int = getItem(position).viewType
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // not implemented
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val item = viewType.itemForViewType
        val view = LayoutInflater.from(parent.context)
            .inflate(item.getLayoutId(), parent, false)
        // The unchecked cast throws ClassCastException if the item builds any other holder type.
        return item.createViewHolder(view) as ItemViewHolder
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        // A holder with no boundItem is recycled without any unbind call.
        holder.boundItem?.unbind(holder)
    }

    fun bindItemWithPayloads(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        item.bind(holder, position, payloads)
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Any? {
            // The payload is always the new item's data, whatever the old item held.
            return newItem.getData()
        }

        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            return newItem.isSameItem(oldItem)
        }

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            return newItem.hasSameContents(oldItem)
        }
    }
}
