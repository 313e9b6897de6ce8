/*
 * Hosts a consent screen in one of two forms, picked by an intent extra: layer 1 shows the
 * activity's own layout, with a description fed by the view model and buttons to accept or open
 * settings, while layer 2 skips the layout and opens a dialog fragment straight away. onCreate
 * always sends consent first and clears the show-choices flag last, whatever the layer. Back
 * presses are ignored, so the screen closes only through its own actions, and each destroy
 * notifies the presenter's current listener.
 */
package io.privonor.wave.tcf.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import io.privonor.wave.ActivityTcfBinding
import io.privonor.wave.AdViewModel
import io.privonor.wave.AdWaveSdk
import io.privonor.wave.ConsentDialogFragment2
import io.privonor.wave.ConsentPresenter
import io.privonor.wave.ErrorReportTask
import io.privonor.wave.HostActivity
import io.privonor.wave.SdkViewModelFactory
import io.privonor.wave.WaveLogger
import io.privonor.wave.applySystemBarPadding
import io.privonor.wave.openUrl
import io.privonor.wave.threading.cpuExecutor

class TCFActivity : HostActivity() {
    private val binding by lazy { ActivityTcfBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this, SdkViewModelFactory(this))[AdViewModel::class.java] }

    /**
     * Read once. Any value other than 1 or 2 leaves the activity with no content and no dialog.
     */
    private val layer: Int by lazy { intent.getIntExtra(CMP_LAYER, 1) }

    /**
     * Built on first access only, so whether it can be cancelled depends on the load flag at that
     * moment. Later changes to the flag have no effect on it.
     */
    private val layer2Dialog: ConsentDialogFragment2 by lazy {
        ConsentDialogFragment2().apply {
            if (this@TCFActivity.viewModel.getLoadInProgress().get()) {
                setCancelable(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.sendConsent()
        when (layer) {
            1 -> {
                setContentView(binding.root)
                binding.root.applySystemBarPadding()
                initViews()
            }
            2 -> {
                // Set before showLayer2Dialog first touches the lazy dialog, so in layer 2 the
                // dialog is always built non-cancelable.
                viewModel.getLoadInProgress().set(true)
                if (viewModel.shouldShowChoices()) {
                    showLayer2Dialog()
                }
            }
        }

        // Runs after the layer branch, so layer 2 has already read shouldShowChoices before it is
        // cleared.
        viewModel.setShowChoices(false)
    }

    internal companion object {

        // Selects the layer the activity shows. Defaults to layer 1 (the
        // activity's own layout); a value of 2 opens the layer 2 dialog
        private const val CMP_LAYER = "cmp.layer"
    }

    override fun onDestroy() {
        // Runs on every destroy, whether after accept, after the dialog or otherwise.
        ConsentPresenter.currentListener?.onFinished()
        super.onDestroy()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Discard event
    }

    private fun setupClickListeners() = with(binding) {
        acceptButton.setOnClickListener {
            // After submitting, finish leads to onDestroy, which notifies the listener.
            viewModel.submitChoice(1)
            finish()
        }
        settingsButton.setOnClickListener {
            showLayer2Dialog()
        }
    }

    private fun initViews() {
        observeData()
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.titleText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        setupClickListeners()
    }

    private fun observeData() {
        viewModel.getConsentState().observe(this) {
            // The cast throws if the state holds anything that is not a CharSequence.
            binding.descriptionText.text = it as CharSequence
        }
        viewModel.getErrors().observe(this) {
            // Null is skipped, and any non-null value is opened as a URL.
            it?.let { url -> openUrl(url) }
        }
    }

    private fun showLayer2Dialog() {
        try {
            // Guards against showing the same fragment instance twice. showNow commits at once, so
            // a bad state throws here.
            if (!layer2Dialog.isAdded) {
                layer2Dialog.showNow(supportFragmentManager, "TCFLayer2Dialog")
            }
        } catch (e: Exception) {
            WaveLogger.logVerbose("tryOptional WARNING", e)
            if (AdWaveSdk.isInitialized) {
                cpuExecutor(ErrorReportTask(AdWaveSdk, e))
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }
    }
}
