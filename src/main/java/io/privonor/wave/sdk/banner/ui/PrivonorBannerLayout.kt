package io.privonor.wave.sdk.banner.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import io.privonor.wave.AdError2
import io.privonor.wave.AdWaveSdk
import io.privonor.wave.BannerManager
import io.privonor.wave.ContextUtils
import io.privonor.wave.R
import io.privonor.wave.WaveLogger
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.sdk.banner.PrivonorBannerSize
import io.privonor.wave.threading.cpuExecutor

/**
 * A custom Android View that serves as a container for displaying banner ads.
 * This class handles the loading, display and lifecycle of banner advertisements.
 * <p>
 * Usage Instructions:
 * ------------------
 * 1. Declare in XML:
 *    ```xml
 *    <io.privonor.wave.sdk.banner.ui.PrivonorBannerLayout
 *        android:id="@+id/bannerLayout"
 *        android:layout_width="match_parent"
 *        android:layout_height="wrap_content"
 *        app:placementId="your_placement_id"
 *        app:bannerSize="your_banner_size"/>
 *    ```
 * <p>
 * 2. Initialize in code:
 *    ```kotlin
 *    val bannerLayout = PrivonorBannerLayout(context)
 *    bannerLayout.setBannerPlacementId("your_placement_id")
 *    bannerLayout.setBannerSize(bannerSize)
 *    parentLayout.addView(bannerLayout)
 *    ```
 * <p>
 * 3. Load Ad:
 *    ```kotlin
 *    bannerLayout.load(listener)
 *    ```
 *    Example listener implementation:
 *    ```kotlin
 *    override fun onBannerAdLoaded() { ... }
 *    override fun onBannerAdLoadFailed(exception: Exception) { ... }
 *    ```
 * <p>
 * 4. Lifecycle Management:
 *    ```kotlin
 *    // Start auto-refresh
 *    bannerLayout.startAutoRefresh()
 *
 *    // Stop auto-refresh
 *    bannerLayout.stopAutoRefresh()
 *
 *    // Hide banner
 *    bannerLayout.hide()
 *
 *    // Show banner
 *    bannerLayout.show()
 *
 *    // Clean up resources
 *    bannerLayout.destroy()
 *    ```
 *
 * <p>
 * Requirements:
 * - Non-blank placement ID
 * - Banner size configuration
 * - Must be attached to a valid Activity context for load method
 *
 * <p>
 * Error Handling:
 * -------------
 * - Missing placement ID or banner size is reported through the PrivonorBannerAdListener interface
 */
public class PrivonorBannerLayout : FrameLayout {
    private var placementId: String? = null
    private var bannerSize: PrivonorBannerSize? = null
    /**
     * Becomes true only in the loaded callback and false again only in destroy(); while true, both
     * setters refuse changes.
     */
    private var adLoaded: Boolean = false

    public constructor(context: Context) : super(context) {
        applyAttributes(context, null, 0, 0)
    }

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs, 0, 0)
    }

    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(context, attrs, defStyleAttr, 0)
    }

    public constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        applyAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Shared by every constructor, so a layout built in code without attributes still resolves
     * theme defaults; fields stay null when nothing is set.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PrivonorBannerLayout,
            defStyleAttr,
            defStyleRes
        )
        try {
            placementId = typedArray.getString(R.styleable.PrivonorBannerLayout_placementId)

            // The size is read only when the attribute is present, because the getInt default of 1
            // would otherwise give a size the caller never chose.
            if (typedArray.hasValue(R.styleable.PrivonorBannerLayout_bannerSize)) {
                val value =
                    typedArray.getInt(R.styleable.PrivonorBannerLayout_bannerSize, 1)
                bannerSize = PrivonorBannerSize.fromStyleableInt(value)
            }
        } finally {
            // The TypedArray is recycled in finally so it is returned even when reading an
            // attribute throws.
            typedArray.recycle()
        }
    }

    /**
     * Destroys the banner ad and releases associated resources.
     * Afterwards the placement ID and banner size can be changed again.
     */
    public fun destroy() {
        // The placement is captured before the background hop, so a later setter call cannot
        // change which placement the queued task acts on.
        val bannerId = placementId
        if (bannerId != null) {
            // Cleared at once on the calling thread, so setters accept new values right away even
            // though the release itself runs later on the executor.
            adLoaded = false
            cpuExecutor {
                getBannerAdService().releasePlacement(placementId = bannerId)
            }
        }
    }

    /**
     * Hides the banner ad.
     * Use this when you want to temporarily hide the banner without destroying it.
     */
    public fun hide() {
        val bannerId = placementId
        if (bannerId != null) {
            cpuExecutor {
                getBannerAdService().suspendPlacement(placementId = bannerId)
            }
        }
    }

    /**
     * Sets the banner placement ID for the ad.
     * The change is ignored and logged if the banner layout is already loaded with an ad.
     *
     * @param bannerPlacementId The ID of the banner placement to load
     */
    public fun setBannerPlacementId(bannerPlacementId: String) {
        // Once a loaded ad is bound to this placement, changing the ID would leave lifecycle calls
        // pointing at a different placement than the one on screen.
        if (adLoaded) {
            WaveLogger.logError("Configuration change is not possible since the banner layout is already loaded with an ad. To make the changes, you need to call the `destroy` method first.")
            return
        }
        placementId = bannerPlacementId
    }

    /**
     * Sets banner size for the ad.
     * The change is ignored and logged if the banner layout is already loaded with an ad.
     *
     * @param bannerSize The desired banner size
     */
    public fun setBannerSize(bannerSize: PrivonorBannerSize) {
        if (adLoaded) {
            WaveLogger.logError("Configuration change is not possible since the banner layout is already loaded with an ad. To make the changes, you need to call the `destroy` method first.")
            return
        }
        this.bannerSize = bannerSize
    }

    /**
     * Restores a placement suspended by hide(); does nothing when no placement ID is set.
     */
    public fun show() {
        val bannerId = placementId
        if (bannerId != null) {
            cpuExecutor {
                getBannerAdService().restorePlacement(placementId = bannerId)
            }
        }
    }

    /**
     * Resumes refresh for the current placement; silently ignored when the placement ID is null.
     */
    public fun startAutoRefresh() {
        val bannerId = placementId
        if (bannerId != null) {
            cpuExecutor {
                getBannerAdService().resumePlacement(placementId = bannerId)
            }

        }
    }

    /**
     * Pauses refresh without releasing the placement; silently ignored when the placement ID is
     * null.
     */
    public fun stopAutoRefresh() {
        val bannerId = placementId
        if (bannerId != null) {
            cpuExecutor {
                getBannerAdService().pausePlacement(placementId = bannerId)
            }
        }
    }

    /**
     * Loads the banner ad with the specified listener.
     * This method must be called after setting the placement ID and banner size.
     * The view must be attached to a valid Activity for this method to work.
     *
     * @param listener Optional callback listener for ad loading events
     */
    @JvmOverloads
    public fun load(listener: PrivonorBannerAdListener? = null) {
        context?.let {
            val activity = ContextUtils.findActivity(it)
            // Without an Activity in the context chain the call returns quietly and the listener
            // gets no callback at all.
            if (activity != null) {
                val bannerId = placementId
                val size = bannerSize
                when {
                    // Blank IDs are rejected as well as null ones, so "" or "  " fails here rather
                    // than in the service.
                    bannerId.isNullOrBlank() -> listener?.onBannerAdLoadFailed(
                        AdError2("Make sure you set the placementId in the xml layout or call setBannerPlacementId(placementId)")
                    )

                    size == null -> listener?.onBannerAdLoadFailed(
                        AdError2("Make sure you set the bannerSize in the xml layout or call setBannerSize(PrivonorBannerSize)")
                    )

                    else -> cpuExecutor {
                        getBannerAdService().loadBannerIntoContainer(
                            activity = activity,
                            placementId = bannerId,
                            config = PrivonorBannerConfig(size),
                            container = this,
                            listener = object : PrivonorBannerAdListener {
                                override fun onBannerAdLoadFailed(exception: Exception) {
                                    listener?.onBannerAdLoadFailed(exception)
                                }

                                override fun onBannerAdShown() {
                                    listener?.onBannerAdShown()
                                }

                                override fun onBannerAdDismissed() {
                                    listener?.onBannerAdDismissed()
                                }

                                // The flag is set before notifying the caller, so setters called
                                // from inside onBannerAdLoaded already see the layout as locked.
                                override fun onBannerAdLoaded() {
                                    adLoaded = true
                                    listener?.onBannerAdLoaded()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Resolved on first use, which happens on the executor thread, so constructing the view does
     * not touch the SDK.
     */
    private val bannerAdServiceLazy: Lazy<BannerManager> = lazy {
        AdWaveSdk.reportBuilder
    }

    private fun getBannerAdService(): BannerManager {
        return bannerAdServiceLazy.value
    }
}
