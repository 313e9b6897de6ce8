/*
 * Parcelable singleton view state that tags clicks with the ENDCARD location.
 */
package io.privonor.wave

import android.os.Parcelable
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data object CompanionViewState : ClickLocationHolder(
    location = TrackRequest.Extras.Click.Location.ENDCARD
), Parcelable
