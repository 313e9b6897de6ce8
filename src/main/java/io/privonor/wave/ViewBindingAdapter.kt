/*
 * Base for adapter items whose rows hold a view binding: createViewHolder wraps the factory's
 * binding in a BindingViewHolder, and onBind passes that binding to subclasses.
 */
package io.privonor.wave

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class ViewBindingAdapter(
    private val bindingFactory: (View) -> ViewBinding
) : AdapterItem() {

    override fun onBind(viewHolder: ItemViewHolder, position: Int, payload: List<Any>) {
        // Assumes the holder came from createViewHolder; any other holder type throws here.
        val holder = viewHolder as BindingViewHolder
        bindViewBinding(holder.binding, position, payload)
    }

    abstract fun bindViewBinding(
        viewBinding: ViewBinding,
        position: Int,
        payloads: List<Any>
    )

    override fun createViewHolder(rootView: View): BindingViewHolder {
        return BindingViewHolder(bindingFactory.invoke(rootView))
    }

    open fun onBindingBound(binding: ViewBinding) {}

    /**
     * On unbind, the holder's binding goes to onBindingBound, which does nothing unless it is
     * overridden.
     */
    override fun onUnbind(viewHolder: ItemViewHolder) {
        onBindingBound((viewHolder as BindingViewHolder).binding)
    }
}
