/*
 * Keeps one theme value, built by ThemeDefaults.Default once at class load, and returns it to
 * every caller.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import G4.s_2;

import org.jetbrains.annotations.NotNull;

public final class NativeAdTheme {

    @NotNull
    public final static s_2 theme = ThemeDefaults.Default.createTheme();

    @NotNull
    public static final s_2 getTheme() {
        return theme;
    }
}
