/*
 * Declares a suspending download of a URL into a file under a media key, with an optional stream
 * listener, plus two synchronous checks on a file. DefaultImpls bridges calls that leave the
 * listener argument at its default.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaStreamListener;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface MediaDownloader {

    @Nullable
    Object downloadMedia(@NotNull String url, @NotNull File file, @NotNull String mediaKey, @Nullable MediaStreamListener mediaStreamListener, @NotNull Continuation continuation);

    boolean isCached(@NotNull File file);

    boolean isComplete(@NotNull File file);

    public final static class DefaultImpls {
        /**
         * A non-null superCall always throws. Bit 8 selects the fourth argument, so with mask 8
         * any passed listener is dropped and null is forwarded. Other bits change nothing, because
         * url, file and mediaKey are always forwarded as given.
         */
        public static Object downloadMedia(MediaDownloader mediaDownloader, String url, File file, String mediaKey, MediaStreamListener mediaStreamListener, Continuation continuation, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadMedia");
            }
            if ((defaultsMask & 8) != 0) {
                mediaStreamListener = null;
            }
            return mediaDownloader.downloadMedia(url, file, mediaKey, mediaStreamListener, continuation);
        }
    }
}
