package sg.bigo.ads.graphics;

import android.graphics.Color;

/** Colour arithmetic for the pages' text and buttons. */
public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    /** Perceived brightness from 0 (black) to 255 (white). */
    public static int getColorLuminance(int color) {
        return (int) Math.round(0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color));
    }

    public static int withAlpha(int color, float alpha) {
        return (Math.round(alpha * 255) << 24) | (color & 0x00ffffff);
    }
}
