package io.privonor.wave

class TcfItemAdapter : BaseAdapter<BindingViewHolder>() {

    private var actionListener: ActionListener? = null

    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (getItem(position) as TCFItem).actionListener = actionListener
        super.bindItem(holder, position, payloads)
    }
}
