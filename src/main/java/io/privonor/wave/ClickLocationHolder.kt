/*
 * Sealed Serializable and Parcelable base whose subclasses each carry a TrackRequest click
 * location.
 */
package io.privonor.wave

import android.os.Parcelable
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import java.io.Serializable

sealed class ClickLocationHolder(
    val location: TrackRequest.Extras.Click.Location
) : Serializable, Parcelable
