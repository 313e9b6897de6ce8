/*
 * Shows a list of data categories in a dialog. onCreateView inflates the binding, then
 * onViewCreated attaches the adapter and fills it from a JSON string passed in the fragment's
 * arguments.
 */
package io.privonor.wave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.privonor.wave.tcf.ui.datacategory.DataCategory

class DataCategoryFragment : ConsentDialogFragment() {

    private val adapter by lazy { TcfItemAdapter() }

    lateinit var binding: DataCategoryDialogBinding

    private fun loadCategories() {
        // If the argument is missing, or the JSON can't be parsed into a list, this returns
        // without submitting anything, so the list stays empty.
        val json = arguments?.getString("DATA_ARG_KEY") ?: return
        val categories =
            AdWaveSdk.jsonHelper.fromJsonListOrNull(DataCategory::class.java, json) ?: return
        adapter.submitList(categories.map { PrivacyDataCategoryUi(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataCategoryDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This relies on onCreateView having already assigned the lateinit binding.
        binding.recyclerView.adapter = adapter
        loadCategories()
    }

    companion object
}
