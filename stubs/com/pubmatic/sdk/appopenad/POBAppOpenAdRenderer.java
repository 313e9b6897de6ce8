/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 * The app open ad's renderer: the creative renders through the renderer the builder gives (a
 * placeholder here, see POBRenderer), and shows full screen in POBAppOpenAdActivity: shown is the
 * impression, a tap on the creative a click, and Close ends it. A video placeholder has nothing to
 * play, so its playback completes when it shows.
 */
package com.pubmatic.sdk.appopenad;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pubmatic.sdk.common.POBDataType;
import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.common.base.POBAdDescriptor;
import com.pubmatic.sdk.common.ui.POBBannerRendering;
import com.pubmatic.sdk.common.ui.POBFullScreenRendererListener;
import com.pubmatic.sdk.common.ui.POBInterstitialRendering;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class POBAppOpenAdRenderer implements POBInterstitialRendering {
    static final String EXTRA_RENDERER_ID = "pob_renderer_id";
    static final Map<Integer, POBAppOpenAdRenderer> RENDERERS = new ConcurrentHashMap<>();

    private final Context context;
    private final RendererBuilder builder;
    private final int rendererId = System.identityHashCode(this);
    private POBFullScreenRendererListener listener;
    private VideoAdEventListener videoListener;
    private POBBannerRendering rendering;
    private POBAdDescriptor descriptor;
    private View view;
    POBAppOpenAdActivity activity;

    public POBAppOpenAdRenderer(Context context, RendererBuilder builder) {
        this.context = context;
        this.builder = builder;
    }

    public void setAdRendererListener(POBFullScreenRendererListener listener) {
        this.listener = listener;
    }

    public void setVideoAdEventListener(VideoAdEventListener listener) {
        this.videoListener = listener;
    }

    @Override
    public void renderAd(POBAdDescriptor descriptor) {
        this.descriptor = descriptor;
        rendering = builder.build(descriptor, rendererId);
        view = rendering == null ? null : rendering.renderAd(descriptor);
        if (listener == null) {
            return;
        }
        if (view == null) {
            listener.onAdRenderingFailed(new POBError(1009, "Failed to render the ad."));
        } else {
            listener.onAdRender(descriptor);
        }
    }

    @Override
    public void show(int orientation) {
        if (view == null) {
            return;
        }
        RENDERERS.put(rendererId, this);
        context.startActivity(new Intent(context, POBAppOpenAdActivity.class)
                .putExtra(EXTRA_RENDERER_ID, rendererId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    View getView() {
        return view;
    }

    void onShown() {
        if (listener != null) {
            listener.onAdInteractionStarted();
            listener.onAdImpression();
        }
        if (descriptor.isVideo() && videoListener != null) {
            videoListener.onVideoAdEvent(POBDataType.POBVideoAdEventType.COMPLETE);
        }
    }

    void onClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    void onClosed() {
        RENDERERS.remove(rendererId);
        activity = null;
        if (listener != null) {
            listener.onAdInteractionStopped();
        }
    }

    @Override
    public void destroy() {
        listener = null;
        videoListener = null;
        if (activity != null) {
            activity.finish();
        }
        RENDERERS.remove(rendererId);
        if (rendering != null) {
            rendering.destroy();
            rendering = null;
        }
    }

    public interface RendererBuilder {
        POBBannerRendering build(POBAdDescriptor descriptor, int rendererId);
    }

    public interface VideoAdEventListener {
        void onVideoAdEvent(POBDataType.POBVideoAdEventType type);
    }
}
