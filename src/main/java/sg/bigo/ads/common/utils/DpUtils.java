package sg.bigo.ads.common.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** Density and screen size helpers. */
public final class DpUtils {
    private DpUtils() {
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * getDensity(context));
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** A size in pixels as dp at the device's density. */
    public static int getSizeDp(int sizePx) {
        return Math.round(sizePx / android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }
}
