/*
 * Expandable list row for one ad preference. A bind fills the header and always leaves the row
 * collapsed; tapping g or d toggles the body. Description, vendor purpose, learn-more and
 * legitimate-interest parts are filled only when the row expands. Clicks on h, k and f become
 * events sent to the current adapter, if there is one.
 */
package io.privonor.wave

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

internal class ToggleItem(
    private val preference: AdPreference,
) : BaseAdapterItem(ToggleItemBinding::bind) {
    /**
     * Two toggle items are the same row when their preferences are equal; any other item type
     * never matches.
     */
    override fun isSameItem(other: AdapterItem): Boolean {
        return if (other is ToggleItem) {
            preference == other.preference
        } else {
            false
        }
    }

    /**
     * Only layout ids are compared, so any two ToggleItems report equal contents even when their
     * preferences differ.
     */
    override fun hasSameContents(other: AdapterItem): Boolean {
        return getLayoutId() == other.getLayoutId()
    }

    override fun getLayoutId(): Int {
        return ResourceIds.layout.item_expandable_toggle
    }

    override fun getData(): Any {
        return preference
    }

    override fun bindViewBinding(
        binding: ViewBinding,
        position: Int,
        payload: List<Any>,
    ) {
        // The cast holds because the constructor hands ToggleItemBinding::bind to BaseAdapterItem.
        bindData(binding as ToggleItemBinding)
    }

    private fun bindData(binding: ToggleItemBinding) {
        binding.e.text = preference.title
        binding.g.text = preference.titleText
        binding.f.apply {
            isVisible = preference.isItemSwitchVisible
            isChecked = preference.isItemSwitchChecked
        }

        // Every bind resets to collapsed, so the next tap on the header expands and fills the
        // body.
        binding.b.hide()
        binding.d.setImageResource(ResourceIds.drawable.privonor_arrow_right)
        bindClickListeners(binding)
    }

    private fun bindClickListeners(binding: ToggleItemBinding) {
        // setOnClickListener replaces any earlier listener, so only the listeners from the latest
        // bind fire.
        binding.g.setOnClickListener {
            toggleCollapse(binding)
        }

        binding.d.setOnClickListener {
            toggleCollapse(binding)
        }

        binding.h.setOnClickListener {
            // When currentAdapter() returns null, the click is ignored.
            currentAdapter()?.onEvent(
                AdEvent.Navigate(
                    AdsAction.ViewAction.LearnMore(
                        adPref = preference,
                    ),
                ),
            )
        }

        binding.k.setOnClickListener {
            // isChecked is read when the click fires and sent along with the preference.
            currentAdapter()?.onEvent(
                AdEvent.VendorEvent.ConsentChanged(
                    preference,
                    binding.k.isChecked,
                ),
            )
        }

        binding.f.setOnClickListener {
            currentAdapter()?.onEvent(
                AdEvent.VendorEvent.VendorChanged(
                    preference,
                    binding.f.isChecked,
                ),
            )
        }
    }

    private fun toggleCollapse(binding: ToggleItemBinding) {
        // Visibility of b serves as the expanded flag, and no separate state is kept.
        val isExpanded = binding.b.isVisible

        if (!isExpanded) {
            binding.b.show()
            binding.d.setImageResource(
                ResourceIds.drawable.privonor_arrow_down,
            )
            // Content is filled only on expansion, so it shows the preference as it is at that
            // moment.
            bindContent(binding)
        } else {
            binding.b.hide()
            binding.d.setImageResource(
                ResourceIds.drawable.privonor_arrow_right,
            )
        }
    }

    private fun bindContent(binding: ToggleItemBinding) {
        binding.c.text = preference.description
        binding.o.apply {
            val hasVendorPurpose = preference.hasVendorPurpose()

            // Text is set only when a vendor purpose exists; otherwise the view is hidden and
            // keeps its old text.
            if (hasVendorPurpose) {
                text = preference.getVendorPurpose()
            }
            isVisible = hasVendorPurpose
        }

        binding.h.apply {
            isVisible = preference.isLearnMoreVisible
        }
        bindLegitimateInterest(binding)
    }

    private fun bindLegitimateInterest(binding: ToggleItemBinding) {
        // The legitimate interest block is handled only for Purpose.PURPOSES; for other purposes j
        // is hidden.
        if (preference.purpose != ConsentCategory.PURPOSES) {
            binding.j.isVisible = false
            return
        }

        // For example, a PURPOSES preference with hasLegitimateInterest false takes the second
        // branch and hides j.
        val hasLegitimateInterest = preference.hasLegitimateInterest

        if (hasLegitimateInterest) {
            binding.j.isVisible = true
            binding.i.text = preference.legitimateInterestDescription
            binding.l.text = preference.getLegitimateInterestLabel()
            // Setting isChecked from code does not fire k's click listener, so no ConsentChanged
            // event is sent here.
            binding.k.isChecked = preference.isLegitimateInterestEnabled
        }

        if (!hasLegitimateInterest) {
            binding.j.isVisible = false
        }
    }
}
