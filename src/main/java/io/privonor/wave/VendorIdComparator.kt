/*
 * Orders GVL detail models by ascending id through compareValues.
 */
package io.privonor.wave

import io.privonor.wave.tcf.GVLDetailModel

internal class VendorIdComparator : Comparator<GVLDetailModel> {
    override fun compare(a: GVLDetailModel, b: GVLDetailModel): Int =
        compareValues(a.id, b.id)
}
