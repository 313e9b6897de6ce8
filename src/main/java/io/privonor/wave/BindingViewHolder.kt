/*
 * Wraps a ViewBinding's root view as an item holder and keeps the binding at hand.
 */
package io.privonor.wave

import androidx.viewbinding.ViewBinding

open class BindingViewHolder(val binding: ViewBinding) : ItemViewHolder(binding.root)
