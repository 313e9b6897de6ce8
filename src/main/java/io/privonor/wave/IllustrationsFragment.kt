/*
 * Shows a consent dialog page whose text view displays the illustrations string passed in the
 * fragment's arguments.
 */
package io.privonor.wave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class IllustrationsFragment : ConsentDialogFragment() {
    lateinit var binding: IllustrationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here, so it must not be read before onCreateView runs.
        binding = IllustrationsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindIllustrationText()
    }

    private fun bindIllustrationText() = with(binding) {
       // A missing bundle or key leaves the text null; otherwise the string is trimmed of
       // surrounding whitespace.
       illustrationText.text = arguments?.getString("ILLUSTRATIONS_ARG_KEY")?.trim()
    }

    companion object
}
