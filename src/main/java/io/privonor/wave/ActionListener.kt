package io.privonor.wave

/** Hears the events of the consent lists' rows (TcfItemAdapter hands it to each row). */
fun interface ActionListener {
    fun onEvent(event: AdEvent)
}
