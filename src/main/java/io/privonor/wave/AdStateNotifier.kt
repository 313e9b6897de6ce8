package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.ad.RetrievedAd

internal class AdStateNotifier {

    private val showInitListeners = mutableListOf<(Any?) -> Unit>()
    private val loadListeners = mutableListOf<(Any?) -> Unit>()
    private val requestListeners = mutableListOf<(Any?) -> Unit>()
    private val successfulShowListeners = mutableListOf<(Any?) -> Unit>()
    private val closeListeners = mutableListOf<(Any?) -> Unit>()
    private val clickListeners = mutableListOf<(Any?) -> Unit>()
    private val rewardListeners = mutableListOf<(Any?) -> Unit>()
    private val pauseListeners = mutableListOf<(Any?) -> Unit>()
    private val resumeListeners = mutableListOf<(Any?) -> Unit>()
    private val customEventListeners = mutableListOf<(Any?) -> Unit>()
    private val completionListeners = mutableListOf<(Any?) -> Unit>()
    private val hideListeners = mutableListOf<(Any?) -> Unit>()

    fun addClickListener(action: (Any?) -> Unit) {
        clickListeners.add(action)
    }

    fun addCloseListener(action: (Any?) -> Unit) {
        closeListeners.add(action)
    }

    fun addCompletionListener(action: (Any?) -> Unit) {
        completionListeners.add(action)
    }

    fun addCustomEventListener(action: (Any?) -> Unit) {
        customEventListeners.add(action)
    }

    fun addRewardListener(action: (Any?) -> Unit) {
        rewardListeners.add(action)
    }

    fun addHideListener(action: (Any?) -> Unit) {
        hideListeners.add(action)
    }

    fun addRequestListener(action: (Any?) -> Unit) {
        requestListeners.add(action)
    }

    fun addPauseListener(action: (Any?) -> Unit) {
        pauseListeners.add(action)
    }

    fun addResumeListener(action: (Any?) -> Unit) {
        resumeListeners.add(action)
    }

    fun addSuccessShowListener(action: (Any?) -> Unit) {
        successfulShowListeners.add(action)
    }

    fun triggerClick(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering click")
        clickListeners.forEach { it(ad) }
    }

    fun triggerClose(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering close")
        closeListeners.forEach { it(ad) }
    }

    fun triggerCompletion(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering completion for: " + ad.response.toAdType())
        completionListeners.forEach { it(ad) }
    }

    fun triggerReward(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering reward")
        rewardListeners.forEach { it(ad) }
    }

    fun triggerHide(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering hide for: " + ad.response.toAdType())
        hideListeners.forEach { it(ad) }
    }

    fun triggerPause(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering pause for: " + ad.response.toAdType())
        pauseListeners.forEach { it(ad) }
    }

    fun triggerResume(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering resume for: " + ad.response.toAdType())
        resumeListeners.forEach { it(ad) }
    }

    fun triggerShowInit(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering ad show init")
        showInitListeners.forEach { it(ad) }
    }

    fun triggerSuccessfulShow(ad: RetrievedAd) {
        WaveLogger.logInfo("Triggering successful show")
        successfulShowListeners.forEach { it(ad) }
    }

    fun triggerCustomEvent(event: CustomEvent2) {
        WaveLogger.logInfo("Triggering custom event: " + event.name + ". " + event.description)
        customEventListeners.forEach { it(event) }
    }

    fun triggerNewRequest(adType: AdType) {
        WaveLogger.logInfo("Triggering new request")
        requestListeners.forEach { it(adType) }
    }
}
