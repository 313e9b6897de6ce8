/*
 * A parcelable singleton ClickLocationHolder fixed to the INSTALL_PROMPT click location used in
 * tracking requests.
 */
package io.privonor.wave

import io.privonor.wave.api.event_tracker.service.v1.TrackRequest
import kotlinx.parcelize.Parcelize

@Parcelize
internal data object InstallPromptState : ClickLocationHolder(
    TrackRequest.Extras.Click.Location.INSTALL_PROMPT,
)
