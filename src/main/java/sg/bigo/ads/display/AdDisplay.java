/*
 * Builds one ad view from a queue of creative items taken from the config and turns taps on it
 * into show events. The constructor collects valid items, with image items ahead of HTML items
 * within each group. tryShow reports the load start and hands the queue to loadNext, which runs on
 * the executor. loadNext pops items one by one, skipping non-network URLs and failed downloads,
 * and wraps the first downloaded image or HTML creative in a TouchFrameLayout held in adContainer.
 * Taps reach show through ClickTouchListener on the creative or through the container's click
 * listener, and show builds ClickParams for the listener. The shared flags destroyed, shown and
 * failed gate later callbacks, and destroy tears down the WebView and the container.
 */
package sg.bigo.ads.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.ad.interstitial.InterstitialAd;
import sg.bigo.ads.admodel.AdValidator;
import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.core.AdSlot;
import sg.bigo.ads.api.core.ClickParams;
import sg.bigo.ads.common.utils.ActivityUtils;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.common.utils.ViewUtils;
import sg.bigo.ads.common.view.AdImageView;
import sg.bigo.ads.config.AdConfig;
import sg.bigo.ads.config.AdGroup;
import sg.bigo.ads.controller.landing.LandingController;
import sg.bigo.ads.core.player.AdPlayer;
import sg.bigo.ads.executor.ThreadExecutor;
import sg.bigo.ads.format.NativeAd;
import sg.bigo.ads.format.VideoAd;
import sg.bigo.ads.imageloader.ImageLoader;
import sg.bigo.ads.imageloader.LoadCallback;
import sg.bigo.ads.imageloader.LoadResult;
import sg.bigo.ads.presenter.AdPresenter;
import sg.bigo.ads.tracking.TrackableAd;
import sg.bigo.ads.touch.TouchInfo;

public final class AdDisplay implements AdPresenter {

    /**
     * Set only when an HTML creative is built; onResume2, onPause2 and destroy forward to it while
     * it is non-null.
     */
    WebView webView;
    @Nullable
    private final AdConfig config;
    @Nullable
    private final AdPlayer player;
    @NonNull
    final AdSlot slot;
    @NonNull
    private final Ad ad;

    @Nullable
    final AdPresenter.Callback callback;
    /**
     * Fixed at construction and stays true after loadNext drains pendingItems, so tryShow also
     * checks whether the list is empty.
     */
    private final boolean hasItems;
    /**
     * Consumed from the front by loadNext, so a second tryShow after the queue is drained returns
     * false.
     */
    @NonNull
    private final List<AdGroup.AdItem> pendingItems;
    /**
     * Non-null once a creative has loaded; isReady and getView depend on it.
     */
    View adContainer;
    /**
     * The creative inside adContainer; fitContent rescales it once and then clears it.
     */
    View contentView;

    /**
     * The item most recently taken from the queue; the download callback and show both read it.
     */
    AdGroup.AdItem item;

    public AdPresenter.Listener listener;

    /**
     * Checked before each queued step and in the download callback, so nothing is built or
     * reported after destroy.
     */
    boolean destroyed = false;
    /**
     * elapsedRealtime at tryShow; it is zero until then, and reportDuration treats zero as not
     * started.
     */
    long loadStartTime;
    /**
     * shown and failed record which outcome was reported; reportDuration reports only while both
     * are false.
     */
    boolean shown;
    boolean failed = false;

    @Override
    public boolean isReady() {
        return !destroyed && adContainer != null;
    }

    @Override
    @Nullable
    public View getView() {
        return adContainer;
    }

    @Override
    public void onPlaybackState(int state) {
        // Only state 1 starts playback; every other value is ignored.
        if (state == 1 && player != null) {
            player.play();
        }
    }

    @Override
    public void onResume2() {
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause2() {
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Clears the touch listener before destroying the WebView and detaches the container; setting
     * destroyed makes pending loadNext steps and download callbacks stop.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void destroy() {
        if (this.webView != null) {
            this.webView.setOnTouchListener(null);
            this.webView.destroy();
            this.webView = null;
        }

        if (adContainer != null) {
            ViewUtils.removeFromParent(adContainer);
            adContainer = null;
        }

        destroyed = true;
    }

    @Override
    public boolean tryShow(Context context) {
        if (!hasItems) {
            return false;
        }
        if (destroyed) {
            return false;
        }
        if (pendingItems.isEmpty()) {
            return false;
        }
        // Start time for every elapsed value passed to the callback.
        loadStartTime = SystemClock.elapsedRealtime();
        AdPresenter.Callback callback = this.callback;
        if (callback != null) {
            callback.onLoadStart(slot);
        }
        loadNext(context, pendingItems, null, 0);
        return true;
    }

    @Override
    public void reportDuration() {
        if (!failed && !shown && callback != null && loadStartTime > 0L) {
            callback.onReportDuration(slot, SystemClock.elapsedRealtime() - loadStartTime);
        }
    }

    public AdDisplay(@NonNull final Ad ad,
                     @NonNull final AdSlot slot,
                     @Nullable AdPlayer player,
                     @Nullable final AdConfig config,
                     @Nullable final AdPresenter.Callback callback) {
        this.player = player;
        this.config = config;
        this.ad = ad;
        this.slot = slot;
        this.callback = callback;

        // Image items of each group are queued before its HTML items
        pendingItems = new ArrayList<>();
        if (config != null) {
            for (final AdGroup adGroup : config.groups) {
                if (adGroup.items != null) {
                    for (final AdGroup.AdItem item : adGroup.items) {
                        // Items failing isValid are dropped, and an item that is neither image nor
                        // HTML never enters the queue.
                        if (item.isValid() && item.isImage()) {
                            pendingItems.add(item);
                        }
                    }
                    for (final AdGroup.AdItem item : adGroup.items) {
                        if (item.isValid() && item.isHtml()) {
                            pendingItems.add(item);
                        }
                    }
                }
            }
        }

        hasItems = !pendingItems.isEmpty();
    }

    /**
     * Each call runs one step on ThreadExecutor: it removes the head of items and tries it, and
     * calls itself with position + 1 when the URL is not a network URL or the download fails.
     * position is the queue index of the item being tried, and lastItem is the item tried just
     * before it, used only for the final failure report. For example, if items 0 and 1 fail and
     * item 2 loads, onLoadSuccess gets position 2.
     */
    final void loadNext(final Context context, final List<AdGroup.AdItem> items, @Nullable final AdGroup.AdItem lastItem, final int position) {
        ThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    if (!items.isEmpty()) {
                        item = items.remove(0);
                        String url = item.url;
                        // Skipped items still advance position, so reported positions match queue
                        // order.
                        if (!URLUtil.isNetworkUrl(url)) {
                            loadNext(context, items, AdDisplay.this.item, position + 1);
                            return;
                        }
                        // Both kinds of item are fetched through ImageLoader; for HTML items the
                        // code opens loadResult.path as a local file and still takes the starting
                        // size from the bitmap.
                        ImageLoader.load(context, url, slot.getLoadOptions(), new LoadCallback() {
                            @Override
                            public void onFailure(int errorCode, @NonNull String msg, @Nullable final LoadResult loadResult) {
                                loadNext(context, items, AdDisplay.this.item, position + 1);
                            }

                            @Override
                            public void onSuccess(@NonNull final Bitmap bitmap, @NonNull final LoadResult loadResult) {
                                // A destroy during the download drops the result without reporting
                                // it.
                                if (destroyed) {
                                    return;
                                }
                                View itemView = null;
                                String error = null;
                                // The shared field still holds this item here, because the next
                                // step is queued only on failure.
                                final AdGroup.AdItem item = AdDisplay.this.item;
                                if (item.isImage()) {
                                    AdImageView imageView = new AdImageView(context);
                                    imageView.setImageBitmap(bitmap);
                                    itemView = imageView;
                                    imageView.setOnTouchListener(new ClickTouchListener(context, item));
                                } else if (item.isHtml()) {
                                    String path = loadResult.path;
                                    try {
                                        File file = new File(path);
                                        if (file.exists()) {
                                            URI uri = file.toURI();
                                            WebView webView = new WebView(context);
                                            // File access is enabled so the WebView can open the
                                            // downloaded file, while file URLs get no access to
                                            // other files or origins.
                                            webView.getSettings().setAllowFileAccess(true);
                                            webView.getSettings().setAllowFileAccessFromFileURLs(false);
                                            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                                            if (uri.toString().startsWith("file:")) {
                                                webView.getSettings().setJavaScriptEnabled(false);
                                            } else {
                                                webView.getSettings().setJavaScriptEnabled(true);
                                            }
                                            webView.loadUrl(uri.toString());
                                            webView.getSettings().setLoadWithOverviewMode(true);
                                            webView.getSettings().setUseWideViewPort(true);
                                            // Touches on the WebView go to the tap detector, which
                                            // also consumes them.
                                            webView.setOnTouchListener(new ClickTouchListener(context, item));
                                            AdDisplay.this.webView = webView;
                                            itemView = webView;
                                        } else {
                                            // A missing file leaves itemView null, so the failure
                                            // branch below reports this message.
                                            error = "git file not exists";
                                        }
                                    } catch (Exception e) {
                                        error = e.toString();
                                    }
                                }
                                if (itemView != null) {
                                    int width = bitmap.getWidth();
                                    int height = bitmap.getHeight();
                                    // Falls back to the item's declared dp size when the bitmap
                                    // has no usable dimensions.
                                    if (width <= 0 || height <= 0) {
                                        width = DpUtils.dpToPx(context, item.width);
                                        height = DpUtils.dpToPx(context, item.height);
                                    }

                                    // Fit to the screen width, limited by the screen height
                                    float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                                    float maxHeight = DpUtils.getScreenHeight(context);

                                    if (screenWidth > 0 && maxHeight > 0) {
                                        float newWidth;
                                        float newHeight;
                                        // For example, a 600x300 creative on a screen 1080 wide
                                        // and 1920 high gives a height of 540, which is under
                                        // 1920, so the size is 1080x540. A 300x900 creative gives
                                        // a height of 3240, which is capped to 1920 with a width
                                        // of 640.
                                        newHeight = screenWidth * height / width;
                                        if (newHeight > maxHeight) {
                                            newHeight = maxHeight;
                                            newWidth = maxHeight * width / height;
                                        } else {
                                            newWidth = screenWidth;
                                        }
                                        width = (int) newWidth;
                                        height = (int) newHeight;
                                    }

                                    FrameLayout.LayoutParams layoutParams;
                                    // A size that is not positive after scaling falls back to
                                    // filling the container.
                                    if (width > 0 && height > 0) {
                                        layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                                    } else {
                                        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    }
                                    final TouchFrameLayout container = new TouchFrameLayout(context);
                                    // Container clicks use the touch points recorded by
                                    // TouchFrameLayout, separately from the creative's own touch
                                    // listener.
                                    container.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            show(context, container.touchInfo);
                                        }
                                    });
                                    contentView = itemView;
                                    container.addView(itemView, layoutParams);
                                    adContainer = container;
                                    // shown is set only when a callback exists; without a
                                    // callback, reportDuration reports nothing either way.
                                    if (callback != null) {
                                        shown = true;
                                        callback.onLoadSuccess(slot, SystemClock.elapsedRealtime() - loadStartTime, item.url, position, item.extra);
                                    }
                                } else if (callback != null) {
                                    failed = true;
                                    callback.onLoadFailed(slot, SystemClock.elapsedRealtime() - loadStartTime, item.url, position, item.extra, error);
                                }
                            }

                        });

                    } else if (callback != null) {
                        // The queue is exhausted, so the last item tried is reported at position -
                        // 1. lastItem is null only when the very first step found the list empty.
                        callback.onLoadFailed(slot, SystemClock.elapsedRealtime() - loadStartTime, lastItem == null ? null : lastItem.url, position - 1, lastItem == null ? null : lastItem.extra, "load failed");
                    }
                }
            }
        });
    }

    /**
     * Calls track on TrackableAd ads, then builds ClickParams in one of two modes and passes them
     * to listener with the touch points.
     */
    public void show(Context context, TouchInfo clickInfo) {
        if (ad instanceof TrackableAd) {
            ((TrackableAd) ad).track();
        }
        ClickParams clickParams;
        int mode = 0;
        // When the slot config has a non-zero delay and the ad is an AdValidator, the landing page
        // opens directly and empty params with mode 1 are sent. Otherwise AdDisplayHelper builds
        // full params using slot flags 16 and 64, and mode stays 0.
        if (slot.getConfig().getDelay() != 0L && ad instanceof AdValidator) {
            LandingController.open(adContainer.getContext(), getAdModel());
            clickParams = new ClickParams();
            mode = 1;
        } else {
            boolean isHideInteractiveBtn = slot.isFlagEnabled(16);
            clickParams = AdDisplayHelper.createClickParams(context, ActivityUtils.findActivity(adContainer), ad, slot, null, config, item, isHideInteractiveBtn, slot.isFlagEnabled(64));
        }

        clickParams.mode = mode;
        // A player that is not ready for this slot is reported with codes 6 and 13, but the
        // listener is still notified.
        if (player != null && !player.checkReady(slot)) {
            player.reportError(slot, 6, 13);
        }

        if (listener != null) {
            listener.onShow(clickInfo, clickParams);
        }
    }

    /**
     * Detects a tap on the creative by comparing the down and up positions against the system
     * touch slop. It returns true for every event, so the view's own click handling is bypassed.
     */
    final class ClickTouchListener implements View.OnTouchListener {
        final ViewConfiguration viewConfig;
        final int touchSlop;
        final AdGroup.AdItem item;
        float downX;
        float downY;
        boolean pressed = false;
        TouchInfo clickInfo = new TouchInfo();

        public ClickTouchListener(Context context, AdGroup.AdItem item) {
            this.item = item;
            viewConfig = ViewConfiguration.get(context);
            touchSlop = viewConfig.getScaledTouchSlop();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                pressed = true;
                downX = event.getX();
                downY = event.getY();
                clickInfo.down = new Point((int) downX, (int) downY);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                // pressed ignores an UP that has no matching DOWN, for example after a cancel.
                if (pressed) {
                    pressed = false;
                    float upX = event.getX();
                    float upY = event.getY();
                    clickInfo.up = new Point((int) upX, (int) upY);
                    // A release within the touch slop counts as a click
                    if (Math.abs(downX - upX) < touchSlop && Math.abs(downY - upY) < touchSlop) {
                        // Uses the context from the ad model's params rather than the view's
                        // context.
                        show(getAdModel().params.context, clickInfo);
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                pressed = false;
            }
            return true;
        }
    }

    /**
     * Resolves the AdValidator behind the ad. VideoAd and NativeAd are used as they are,
     * InterstitialAd yields getAdData, and any other ad is cast directly, throwing
     * ClassCastException if it is not an AdValidator.
     */
    final AdValidator<?, ?> getAdModel() {
        return ad instanceof VideoAd ? (VideoAd) ad : ad instanceof NativeAd ? (NativeAd) ad : ad instanceof InterstitialAd ? ((InterstitialAd) ad).getAdData() : (AdValidator<?, ?>) ad;
    }

    /**
     * Records the down and up coordinates before the default FrameLayout handling, which then
     * fires the click listener set in loadNext.
     */
    final class TouchFrameLayout extends FrameLayout {
        TouchInfo touchInfo = new TouchInfo();

        public TouchFrameLayout(@NonNull Context context) {
            super(context);
        }


        @Override
        public boolean onTouchEvent(final MotionEvent event) {

            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                touchInfo.up = new Point((int) event.getX(), (int) event.getY());
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchInfo.down = new Point((int) event.getX(), (int) event.getY());
            }
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void fitContent(int availableWidth, int availableHeight) {
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            if (lp != null && lp.width != ViewGroup.LayoutParams.MATCH_PARENT && lp.height != 0 && lp.width != 0) {
                int scaledWidth = lp.width;
                int scaledHeight = lp.height;
                // When either available size is not positive, the current size is kept, but
                // contentView is still cleared below.
                if (availableWidth > 0 && availableHeight > 0) {
                    float newWidth = availableWidth;
                    float newHeight = (float) scaledHeight * availableWidth / scaledWidth;
                    if (newHeight > availableHeight) {
                        newWidth = (float) scaledWidth * availableHeight / scaledHeight;
                        newHeight = availableHeight;
                    }
                    scaledWidth = (int) newWidth;
                    scaledHeight = (int) newHeight;
                }
                // Changes the existing params in place; the new size applies at the next layout
                // pass.
                lp.width = scaledWidth;
                lp.height = scaledHeight;
                // Clearing contentView makes later calls do nothing.
                contentView = null;
            }
        }
    }
}
