package io.privonor.wave

internal object LazyI42Provider : Function0<AdSession2> {
    override fun invoke(): AdSession2 = AdWaveSdk.getAdWaveStateHolder()
}
