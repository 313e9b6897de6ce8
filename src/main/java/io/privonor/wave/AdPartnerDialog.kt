/*
 * Hosts the ad-partner consent list as a dialog that gets its data from an AdPartnersViewModel
 * scoped to the hosting TCFActivity. The view model is set up in onCreateView. The RecyclerView
 * adapter and the LiveData observers are wired in onViewCreated, and a tapped row flows back
 * through handleAction. Consent is saved when the dialog is dismissed, and the caller's callback
 * then receives the select-all state.
 */
package io.privonor.wave

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import io.privonor.wave.tcf.ui.TCFActivity
import io.privonor.wave.tcf.ui.datacategory.DataCategory

/**
 * resourceContext, when given, replaces the fragment's own context when the view model is
 * initialised.
 */
internal class AdPartnerDialog(private val resourceContext: Context? = null) : ConsentDialogFragment() {
    lateinit var binding: AdPartnerDialogBinding

    /**
     * Starts as a no-op, so dismissing a dialog that was opened without this class's show overload
     * reports nothing.
     */
    private var onDismiss: (Boolean) -> Unit = {}

    /**
     * Scoped to the activity, so other fragments in the same TCFActivity share this instance. The
     * cast throws if the host is any other activity.
     */
    private val partnersViewModel by lazy {
        val activity = requireActivity() as TCFActivity
        ViewModelProvider(activity, SdkViewModelFactory(activity)).get(AdPartnersViewModel::class.java)
    }

    private val adapter by lazy {
        TcfItemAdapter()
    }

    /**
     * One instance is reused for every detail event, which is why the isAdded check below is
     * needed.
     */
    private val dataCategoriesDialog: DataCategoryFragment by lazy {
        DataCategoryFragment()
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so this must run after the view exists, which
        // is why onViewCreated calls it.
        partnersViewModel.partnerItemsLive.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        partnersViewModel.messageEventLive.observe(viewLifecycleOwner) {
            requireActivity().openUrl(it)
        }

        partnersViewModel.partnerDetailEventLive.observe(viewLifecycleOwner) {
            // Repeated detail events while the dialog is already showing are ignored rather than
            // adding it twice.
            if (!dataCategoriesDialog.isAdded) {
                dataCategoriesDialog.arguments = Bundle().apply {
                    @Suppress("UNCHECKED_CAST")
                    val json = AdWaveSdk.jsonHelper.toJsonList(DataCategory::class.java, it as List<DataCategory>)
                    putString("DATA_ARG_KEY", json)
                }
                dataCategoriesDialog.show(childFragmentManager, "TCFPartnerDataCategoriesDialog")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AdPartnerDialogBinding.inflate(inflater, container, false)
        // Creating the lazy view model here first touches requireActivity, so the fragment must
        // already be attached.
        partnersViewModel.init(resourceContext ?: requireContext(), viewModel.isTcfChoicesVisible())
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        WaveLogger.logInfo("AdPartnerDialog#onDismiss: ")
        // Consent is saved before the dismissal proceeds, so the callback below sees the persisted
        // state.
        partnersViewModel.saveConsent()
        super.onDismiss(dialog)
        // A null selectAllState counts as false.
        onDismiss(partnersViewModel.selectAllState.value == true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.partnerList) {
            adapter = this@AdPartnerDialog.adapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    (layoutManager as LinearLayoutManager).orientation
                )
            )
        }

        adapter.setActionListener(partnersViewModel::handleAction)

        observeViewModel()
    }


    /**
     * The callback is stored right after the show request is made.
     */
    fun show(manager: FragmentManager, tag: String?, onDismiss: (Boolean) -> Unit) {
        super.show(manager, tag)
        this.onDismiss = onDismiss
    }
}
