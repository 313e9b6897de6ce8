package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

/**
 * A media file could not be downloaded.
 */
public class MediaDownloadException extends Exception {
    public MediaDownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
