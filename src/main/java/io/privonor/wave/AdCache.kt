/*
 * Chooses one media file per screen orientation. Files are split by their own isPortrait flag,
 * each group is scored against the device screen turned to that orientation, and the lowest score
 * wins. Both winners go into an OrientationAwareValue, and either is null when its group is empty.
 */
package io.privonor.wave

import io.privonor.wave.dsp.OrientationAwareValue
import kotlin.math.abs

class AdCache(private var deviceUtil: DeviceUtil) {

    private fun getMediaOrientationValue(media: VastParser.Sized): Double =
        media.size.aspectRatio

    private fun pickBestMedia(list: List<VastParser.Sized>, screenSize: ScreenSize): VastParser.Sized? =
        list.minByOrNull { scoreMedia(it, screenSize) }

    fun selectOrientationAware(mediaFiles: List<VastParser.Sized>): OrientationAwareValue<VastParser.Sized> {
        val screenSize = deviceUtil.getScreenSize()

        val portrait = ArrayList<VastParser.Sized>()
        val landscape = ArrayList<VastParser.Sized>()

        mediaFiles.forEach { media ->
            if (media.size.isPortrait()) {
                portrait.add(media)
            } else {
                landscape.add(media)
            }
        }

        // Each group is scored against the screen in its own orientation, so portrait files are
        // compared with portrait dimensions only.
        val port = pickBestMedia(portrait, screenSize.toPortrait())
        val land = pickBestMedia(landscape, screenSize.toLandscape())

        return OrientationAwareValue(port, land)
    }

    /**
     * The aspect-ratio gap is multiplied by one billion, so it dominates and the pixel deltas only
     * break ties. A gap of 0.01 adds 10,000,000, which outweighs a 1,000-pixel width difference.
     */
    private fun scoreMedia(media: VastParser.Sized, screenSize: ScreenSize): Double {
        // calculate something, can result in lowest value as best match for given device parameters
        val orientationScore =
            abs(getMediaOrientationValue(media) - screenSize.aspectRatio) * 1_000_000_000
        val deltaWidth = abs(media.size.widthValue - screenSize.widthValue)
        val deltaHeight = abs(media.size.heightValue - screenSize.heightValue)

        return orientationScore + deltaWidth + deltaHeight
    }
}
