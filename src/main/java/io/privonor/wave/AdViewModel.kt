/*
 * Backs a consent screen. sendConsent asks the consent loader to load, and its callback builds a
 * colored clickable link whose text is posted as consent state. Link clicks and the
 * choice-visibility flag use separate LiveData streams, and submitChoice forwards an accept-all
 * action on cpuExecutor.
 */
package io.privonor.wave

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.privonor.wave.threading.cpuExecutor
import java.util.concurrent.atomic.AtomicBoolean

internal class AdViewModel(
    private val app: Application,
    private val tcfLoader: ConsentLoader,
    private val tcfService: TcfConsentManager3
) : AndroidViewModel(app) {
    /**
     * loadConsent returns without building a link while this is true; getLoadInProgress hands out
     * this same instance, so whoever holds it decides whether loads are skipped.
     */
    private val loadInProgress = AtomicBoolean(false)
    private val consentState = MutableLiveData<Any>()
    private val consentStateData: LiveData<Any>
        get() = consentState

    fun getConsentState(): LiveData<Any> = consentStateData

    /**
     * onURLClick posts clicked link URLs into this stream, so observers of getErrors receive URLs.
     */
    private val errorMessages = SingleEvent<String>()
    private val errorData: LiveData<String> = errorMessages
    fun getErrors(): LiveData<String> {
        return errorData
    }

    private val textColor: Lazy<Int> = lazy {
        ContextCompat.getColor(app, R.color.privonorTcfChangeChoicesTextColor)
    }

    private val tcfChoicesVisible = MutableLiveData<Boolean>()
    private val tcfChoicesVisibleData: LiveData<Boolean> = tcfChoicesVisible

    private var showChoices: Boolean = true
    /**
     * Returns false until a value is posted, because null fails the == true check. postValue
     * delivers later on the main thread, so a read made right after postTcfChoicesVisible can
     * still see the old value.
     */
    fun isTcfChoicesVisible(): Boolean {
        return tcfChoicesVisibleData.value == true
    }

    fun postTcfChoicesVisible(isVisible: Boolean) {
        tcfChoicesVisible.postValue(isVisible)
    }

    private fun getTextColor() = textColor.value

    private fun onURLClick(url: String) = errorMessages.postValue(url)

    fun submitChoice(layersAccepted: Int) {
        cpuExecutor { tcfService.onConsentStateChanged(ConsentAction.AcceptAll(layersAccepted)) }
    }

    fun sendConsent() {
        cpuExecutor {
            tcfLoader.loadConsent {
                loadConsent()
            }
        }
    }

    /**
     * postValue lets this run off the main thread. When createTcfLink returns null, the consent
     * state keeps its last value.
     */
    private fun loadConsent() {
        if (loadInProgress.get()) return
        val clickSpan = tcfLoader.createTcfLink(
            linkColor = getTextColor(),
            tcfLinkOnClick = ::onURLClick
        )
        clickSpan?.let { span ->
            consentState.postValue(span.text)
        }
    }

    override fun onCleared() {
        tcfLoader.reset()
        super.onCleared()
    }

    fun getLoadInProgress(): AtomicBoolean {
        return loadInProgress
    }

    fun shouldShowChoices(): Boolean {
        return showChoices
    }

    fun setShowChoices(shouldShow: Boolean) {
        showChoices = shouldShow
    }
}
