/*
 * Before each payload-aware bind, the item at that position receives the current action listener,
 * which is null until setActionListener is called; the item must be a BaseAdapterItem, or the cast
 * fails.
 */
package io.privonor.wave

class TcfItemAdapter : BaseAdapter() {

    private var actionListener: ActionListener? = null

    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (getItem(position) as BaseAdapterItem).attachAdapter(actionListener)
        bindItemWithPayloads(holder, position, payloads)
    }
}
