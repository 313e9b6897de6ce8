/*
 * Supplies ItemAdditionalVendorPartnerBinding::bind as the view-to-binding function for partner
 * rows.
 */
package io.privonor.wave

import android.view.View
import androidx.viewbinding.ViewBinding

internal object PartnerBindingFactory: (View) -> ViewBinding by ItemAdditionalVendorPartnerBinding::bind
