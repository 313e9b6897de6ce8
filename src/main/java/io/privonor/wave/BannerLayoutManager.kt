/*
 * Tracks one FrameLayout container per placement id and shows, fills, hides or removes it, with
 * every public operation posted through uiExecutor. A container is either a PrivonorBannerLayout
 * registered by the caller or an overlay that attachBanner creates and adds to the activity's
 * content view. attachBanner reuses or replaces the container, sets its gravity, clears it and
 * then places the banner view inside it. removeBanner drops the mapping, so the next attach for
 * that id builds a new overlay unless a container is registered again.
 */
package io.privonor.wave

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerSize
import io.privonor.wave.sdk.banner.ui.PrivonorBannerLayout
import io.privonor.wave.threading.uiExecutor

class BannerLayoutManager {

    /**
     * Keyed by placement id and only touched inside uiExecutor blocks.
     */
    private val layouts = mutableMapOf<String, FrameLayout>()

    fun showBanner(placementId: String) = uiExecutor {
        val banner = layouts[placementId]
        if (banner != null) {
            banner.show()
        }
    }

    fun attachBanner(
        placementId: String,
        activity: Activity,
        view: View,
        config: PrivonorBannerConfig
    ) = uiExecutor {
        val existing = layouts[placementId]
        // A new overlay is made when none exists or when a created overlay belongs to another
        // activity; a registered PrivonorBannerLayout is always reused, and the stale overlay is
        // detached from its parent first.
        val banner = if (existing == null ||
            (existing !is PrivonorBannerLayout && existing.context !== activity)
        ) {
            (existing?.parent as? ViewGroup)?.removeView(existing)
            createLayout(activity).also { layouts[placementId] = it }
        } else {
            existing
        }

        // Only created overlays get positional gravity; registered containers keep the layout
        // params they already have.
        if (banner !is PrivonorBannerLayout) {
            banner.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                config.bannerPosition.toGravity()
            )
        }
        // Clearing first means the container holds at most the one banner view added by
        // placeBanner.
        banner.removeAllViews()

        placeBanner(view, banner, config.bannerSize)
    }

    fun removeBanner(placementId: String) = uiExecutor {
        // A registered PrivonorBannerLayout is only emptied and hidden, not detached, since it
        // belongs to the caller's layout.
        val banner = layouts.remove(placementId)
        if (banner != null) {
            banner.removeAllViews()
            banner.hide()
            if (banner !is PrivonorBannerLayout) {
                (banner.parent as? ViewGroup)?.removeView(banner)
            }
        }
    }

    fun hideBanner(placementId: String) = uiExecutor {
        val banner = layouts[placementId]
        if (banner != null) {
            banner.makeInvisible()
        }
    }

    fun registerContainer(placementId: String, container: PrivonorBannerLayout) = uiExecutor {
        // The first registration for an id wins, and an overlay already stored under that id is
        // not replaced.
        if (!layouts.containsKey(placementId)) {
            layouts[placementId] = container
        }
    }

    private fun createLayout(activity: Activity): FrameLayout {
        val attachedLayout = FrameLayout(activity).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
        val params =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        activity.addContentView(attachedLayout, params)
        return attachedLayout
    }

    private fun placeBanner(view: View, layout: FrameLayout, size: PrivonorBannerSize) {
        (view.parent as? ViewGroup)?.removeView(view)

        // Width is the smaller of the configured width and the getScreenRectF width before dpToPx,
        // for example 320 and 300 give 300; height comes from the config alone.
        val params = FrameLayout.LayoutParams(
            minOf(size.width.toFloat(), getScreenRectF().width()).dpToPx(),
            size.height.dpToPx(),
            Gravity.CENTER_HORIZONTAL
        )
        layout.addView(view, params)

        layout.show()
        view.show()
    }
}
