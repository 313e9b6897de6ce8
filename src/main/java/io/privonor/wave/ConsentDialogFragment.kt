/*
 * Base dialog fragment that applies the SDK theme, shares an AdViewModel scoped to its hosting
 * TCFActivity, sets up its dialog window on start and pads its view for the system bars.
 */
package io.privonor.wave

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import io.privonor.wave.tcf.ui.TCFActivity

open class ConsentDialogFragment : DialogFragment() {
    /**
     * Created lazily on first access, so the fragment must be attached by then. A host that is not
     * a TCFActivity makes the cast throw.
     */
    internal val viewModel by lazy {
        val activity = requireActivity() as TCFActivity
        ViewModelProvider(activity, SdkViewModelFactory(activity))[AdViewModel::class.java]
    }

    override fun getTheme(): Int = R.style.Theme_PrivonorWave

    override fun onStart() {
        super.onStart()
        // Skipped when the fragment has no dialog or window, such as when it is embedded rather
        // than shown as a dialog.
        dialog?.window?.let {
            WindowUtils.setUpWindow(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemBarPadding()
    }
}
