/*
 * Provides View and Context helpers for visibility, screen geometry, window-inset padding,
 * display-cutout margins and URL launching. applyInsetsPadding and applyInsetsMargins record the
 * view's padding or margins once when called. They then install an insets listener that passes
 * these recorded values and fresh insets to a callback, and request insets now or on first attach.
 * Because the callbacks add insets to the recorded base, repeated inset passes do not stack.
 * openUrl sends market URIs to the Play Store package and other URIs to a generic VIEW intent, and
 * starts an activity only if one resolves.
 */
package io.privonor.wave

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.safedk.android.utils.Logger
import io.privonor.wave.sdk.banner.PrivonorBannerPosition

fun PrivonorBannerPosition.toGravity(): Int {
    return when (this) {
        PrivonorBannerPosition.TOP -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
        PrivonorBannerPosition.BOTTOM -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }
}

/**
 * Only edges that are already positive get the other rect's edge added; zero or negative edges are
 * kept as they are. For example, Rect(0,16,0,8).addRect(Rect(0,40,0,0)) gives Rect(0,56,0,8).
 */
fun Rect.addRect(rect: Rect): Rect {
    val newLeft = if (left > 0) left + rect.left else left
    val newTop = if (top > 0) top + rect.top else top
    val newRight = if (right > 0) right + rect.right else right
    val newBottom = if (bottom > 0) bottom + rect.bottom else bottom
    return Rect(newLeft, newTop, newRight, newBottom)
}

fun View.applyBottomPadding() {
    applyInsetsPadding { view, insets, initialPadding ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + initialPadding.bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }
}

fun View.applyCutoutMargins() {
    applyInsetsMargins { view, cutoutRect, safeRect, _, initialMargin ->
        if (view.isOverlapping(cutoutRect)) {
            view.setMargins(initialMargin.addRect(safeRect))
        }
    }
}

fun View.applySystemBarPadding() {
    applyInsetsPadding { view, insets, initialPadding ->
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + initialPadding.top
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + initialPadding.bottom
        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
    }
}

/**
 * Returns defaultValue whenever tryOptional yields null.
 */
fun View.isOverlapping(rect: Rect, defaultValue: Boolean = false): Boolean = tryOptional {
    val viewRect = getScreenBounds()
    // a view at (0, 0) is treated as not yet laid out
    if (viewRect.left == 0 && viewRect.top == 0) {
        false
    } else {
        Rect.intersects(viewRect, rect)
    }
} ?: defaultValue

fun View.getScreenLocation(): PointF {
    val screenLocation = IntArray(2)
    getLocationOnScreen(screenLocation)
    return PointF(screenLocation[0].toFloat(), screenLocation[1].toFloat())
}

fun View.getScreenBounds(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]
    // Width and height come from measurement, so an unmeasured view gives a zero-size rect at its
    // screen position.
    return Rect(x, y, x + measuredWidth, y + measuredHeight)
}

fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Returns true only when an activity was started; onLaunch runs just before the start.
 */
fun Context.openUrl(url: String, onLaunch: () -> Unit = {}): Boolean = tryOptional {
    val uri = Uri.parse(url)
    if (uri.isMarketUri()) {
        openInPlayStore(uri, onLaunch)
    } else {
        launchViewIntent(uri, onLaunch)
    }
} ?: false

private fun View.applyInsetsListener(
    applyInsets: (view: View, insets: WindowInsetsCompat, initialPadding: Rect) -> Unit,
    initialPadding: Rect,
    view: View,
    insets: WindowInsetsCompat,
): WindowInsetsCompat {
    applyInsets(view, insets, initialPadding)
    // Returns the insets unconsumed, as it received them.
    return insets
}

private fun Context.launchViewIntent(uri: Uri, onLaunch: () -> Unit): Boolean {
    return startActivityIfResolvable(Intent(Intent.ACTION_VIEW, uri), onLaunch)
}

/**
 * The scheme is compared by exact string equality.
 */
private fun Uri.isMarketUri() = scheme == "market"

fun Context.openInPlayStore(uri: Uri, onLaunch: () -> Unit): Boolean {
    return startActivityIfResolvable(
        Intent(Intent.ACTION_VIEW, uri)
            .apply { setPackage("com.android.vending") },
        onLaunch
    )
}

private fun View.applyCutoutInsets(
    applyInsets: (view: View, cutoutRect: Rect, safeRect: Rect, initialPadding: Rect, initialMargin: Rect) -> Unit,
    initialPadding: Rect,
    initialMargin: Rect,
    view: View,
    insets: WindowInsetsCompat,
): WindowInsetsCompat {
    // Without a display cutout the callback is never invoked. Otherwise the safe insets form one
    // safeRect that is passed with each bounding rect.
    insets.displayCutout?.let { displayCutout ->
        val safeRect = Rect(
            displayCutout.safeInsetLeft, displayCutout.safeInsetTop,
            displayCutout.safeInsetRight, displayCutout.safeInsetBottom
        )
        for (cutoutRect in displayCutout.boundingRects) {
            applyInsets(view, cutoutRect, safeRect, initialPadding, initialMargin)
        }
    }
    return insets
}

private fun Context.startActivityIfResolvable(intent: Intent, onLaunch: () -> Unit): Boolean {
    // onLaunch and the start happen only if resolveActivity finds a handler; otherwise neither
    // happens.
    return if (intent.resolveActivity(packageManager) != null) {
        onLaunch.invoke()
        safedkStartActivity(this, intent)
        true
    } else {
        false
    }
}

fun View.setMargins(rect: Rect) = setMargins(rect.left, rect.top, rect.right, rect.bottom)

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // If the layout params are not MarginLayoutParams, no margins are set, but requestLayout still
    // runs.
    tryOptional {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

private fun View.requestInsetsWhenAttached() {
    // Insets are not dispatched to a detached view, so the request waits for attachment. The
    // listener removes itself so it fires only once.
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/*
 * Apply padding to this view that is adjusted to WindowInsetsCompat
 */
fun View.applyInsetsPadding(
    f: (view: View, insets: WindowInsetsCompat, initialPadding: Rect) -> Unit,
) {
    // Recorded at call time, so a second call records padding that already includes earlier
    // insets.
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this@applyInsetsPadding) { view, insets ->
        applyInsetsListener(f, initialPadding, view, insets)
    }
    requestInsetsWhenAttached()
}

/*
 * Apply margins to this view that is adjusted to WindowInsetsCompat
 */
fun View.applyInsetsMargins(
    f: (view: View, cutoutRect: Rect, safeRect: Rect, initialPadding: Rect, initialMargin: Rect) -> Unit,
) {
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    // Layout params without margin support count as zero margins.
    val initialMargin = Rect(
        (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
    )
    ViewCompat.setOnApplyWindowInsetsListener(this@applyInsetsMargins) { view, insets ->
        applyCutoutInsets(f, initialPadding, initialMargin, view, insets)
    }
    requestInsetsWhenAttached()
}

// Logs the call for SafeDK before starting the activity
fun safedkStartActivity(context: Context, intent: Intent?) {
    // The log line is written even when the intent is null and nothing starts.
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    context.startActivity(intent)
}
