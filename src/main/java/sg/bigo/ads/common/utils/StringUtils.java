package sg.bigo.ads.common.utils;

import android.graphics.Color;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return fallback;
        }
    }

    /** Trimmed and lower-cased; null becomes "". */
    public static String normalize(String text) {
        return text == null ? "" : text.trim().toLowerCase(java.util.Locale.US);
    }
}
