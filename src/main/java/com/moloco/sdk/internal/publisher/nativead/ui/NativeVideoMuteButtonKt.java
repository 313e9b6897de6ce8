/*
 * Supplies the mute control for native video ads as a Compose composable. It delegates to
 * VideoComposables.muteButton with a color and an alignment taken from Compose defaults, plus
 * painters for the volume-off and volume-up drawables, and returns whatever that call builds. The
 * composer calls before and after the delegation use one shared key, so they must stay paired and
 * in this order. Because the painters load through the current composer, the function can only run
 * inside composition.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import G4.u_2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.moloco.sdk.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VideoComposables;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeVideoMuteButtonKt {

    @Composable
    @NotNull
    public static final u_2 nativeVideoMuteButton(@Nullable Composer composer, int changed) {
        composer.J(-1062465295);
        if (ComposerKt.I()) {
            ComposerKt.U(-1062465295, changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.nativeVideoMuteButton (NativeVideoMuteButton.kt:11)");
        }
        long color = Color.b.g();
        u_2 muteButton = VideoComposables.muteButton(0L, 0L, null, 0L, Alignment.a.o(), null, color, PainterResources_androidKt.d(R.drawable.moloco_twotone_volume_off_24, composer, 0), PainterResources_androidKt.d(R.drawable.moloco_twotone_volume_up_24, composer, 0), null, composer, 1597440, 559);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.U();
        return muteButton;
    }
}
