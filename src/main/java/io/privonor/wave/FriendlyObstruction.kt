/*
 * Pairs a view with its Open Measurement obstruction purpose and a description.
 */
package io.privonor.wave

import android.view.View
import com.iab.omid.library.adjoeio.adsession.FriendlyObstructionPurpose

class FriendlyObstruction(
    val view: View,
    val purpose: FriendlyObstructionPurpose,
    val description: String
)
