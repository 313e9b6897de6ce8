/*
 * Declares a suspending download of a URL into a file that yields a Boolean and may throw
 * MediaDownloadException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface MediaFileDownloader {
    @Nullable
    Object download(@NotNull String url, @NotNull File file, @NotNull Continuation<? super Boolean> continuation) throws MediaDownloadException;
}
