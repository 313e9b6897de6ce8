/*
 * Hosts the TCF ad preferences dialog: it inflates the layout, asks ConfigViewModel to load
 * preferences, and then renders that view model's LiveData into the list, the progress bar and the
 * button visibility. User input flows back the other way: list item actions, button clicks and the
 * ad partner dialog's callback are each forwarded to a ConfigViewModel method. The view model's
 * navigation event, or a back key release while a load is in progress, finishes the whole host
 * activity rather than only dismissing the dialog.
 */
package io.privonor.wave

import android.content.Context
import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import io.privonor.wave.tcf.ui.TCFActivity

/**
 * Dialog fragment showing the TCF ad preferences.
 */
internal class ConsentDialogFragment2 : ConsentDialogFragment() {
    private lateinit var binding: AdPreferencesDialogBinding

    /**
     * Scoped to this fragment; the host activity must be a TCFActivity or the cast throws on first
     * access, which happens in onCreateView.
     */
    private val configViewModel by lazy {
        ViewModelProvider(this, SdkViewModelFactory(requireActivity() as TCFActivity))[ConfigViewModel::class.java]
    }

    private val adapter by lazy { TcfItemAdapter() }

    // The "learn more" sub-dialog
    private val learnMoreDialog by lazy { IllustrationsFragment() }

    // The ad partner sub-dialog
    private val consentController by lazy { AdPartnerDialog(configViewModel.contextRef.get()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it has to be set here, before onViewCreated and the observers
        // read it.
        binding = AdPreferencesDialogBinding.inflate(inflater, container, false)

        configViewModel.loadPreferences()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adPrefList.adapter = adapter
        adapter.setActionListener { onActionSelected(it) }

        observeViewModel()
        setUpButtons()

        // Handle back button events
        dialog?.setOnKeyListener { _, keyCode, event -> onKeyBack(keyCode, event) }
    }

    private fun notifyDismiss() {
        // Finishes the host activity, which takes this dialog down with it.
        requireActivity().finish()
    }

    // Subscribe to ViewModel's event and updates
    private fun observeViewModel() {
        configViewModel.loading.observe(viewLifecycleOwner) {
            setProgressVisible(it)
        }

        // Any emitted value, true or false, triggers restorePreferences.
        configViewModel.hasConsent.observe(viewLifecycleOwner) { configViewModel.restorePreferences() }

        // hide/show the buttons
        configViewModel.consentState.observe(viewLifecycleOwner) { hasItems ->
            with(binding) {
                // The withdrawConsent button and its spacer both follow the consentState value.
                withdrawConsent.isVisible = hasItems
                acceptanceButtonsSpace.isVisible = hasItems
            }
        }

        configViewModel.itemsLiveData.observe(viewLifecycleOwner) { submitList(it) }
        // Forwards the enabled flag to viewModel's TCF-choices visibility.
        configViewModel.enabledLiveData
            .observe(viewLifecycleOwner) { viewModel.postTcfChoicesVisible(it) }

        // Show the learn more dialog
        configViewModel.partnersEvent.observe(viewLifecycleOwner) {
            // The same dialog instance is reused, with its argument replaced on every event while
            // it is not shown.
            if (learnMoreDialog.isAdded)
                return@observe

            learnMoreDialog.arguments =
                Bundle().apply { putString("ILLUSTRATIONS_ARG_KEY", it) }
            learnMoreDialog.show(childFragmentManager, "TCFLearnMoreDialog")
        }

        // Show the ad partner dialog unless it is already added
        configViewModel.summaryEvent.observe(viewLifecycleOwner) {
            // The isAdded check keeps the single lazily created instance from being shown twice
            // when summaryEvent fires again while it is open.
            if (consentController.isAdded)
                return@observe

            // The dialog's result callback passes its value to onEnabledChanged.
            consentController.show(childFragmentManager, "AdPartnerDialog") {
                configViewModel.onEnabledChanged(it)
            }
        }
        // finish the activity
        configViewModel.navigationEvent.observe(viewLifecycleOwner) { notifyDismiss() }
    }

    private fun setUpButtons() {
        // Each click handler ignores its View and calls exactly one ConfigViewModel action.
        binding.acceptAllButton.setOnClickListener { onAcceptClick(it) }
        binding.confirmChoices.setOnClickListener { onWithdrawClick(it) }
        binding.withdrawConsent.setOnClickListener { onLearnMoreClick(it) }

        // Text is auto-sized between 12sp and 17sp in 1sp steps to fit each button.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.withdrawConsent, 12, 17, 1, COMPLEX_UNIT_SP)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.confirmChoices, 12, 17, 1, COMPLEX_UNIT_SP)
    }

    private fun onAcceptClick(@Suppress("UNUSED_PARAMETER") view: View) {
        configViewModel.grantAll()
    }

    private fun onWithdrawClick(@Suppress("UNUSED_PARAMETER") view: View) {
        configViewModel.refuseAll()
    }

    private fun onLearnMoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        configViewModel.resetConsent()
    }

    // handle the selected item
    private fun onActionSelected(consentEvent: AdEvent) {
        configViewModel.dispatchAction(consentEvent)
    }

    // Handle Back button press
    private fun onKeyBack(keyCode: Int, event: KeyEvent): Boolean {
        // Only a back key release while a load is in progress is consumed and finishes the
        // activity; every other key, including the back key's down event, returns false so the
        // dialog's default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                if (viewModel.getLoadInProgress().get()) {
                    notifyDismiss()
                    return true
                }
            }
        }

        return false
    }

    private fun submitList(data: List<AdapterItem>) = adapter.submitList(data)
    private fun setProgressVisible(show: Boolean) {
        binding.adPrefProgress.isVisible = show
    }

    companion object
}
