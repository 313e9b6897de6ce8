package sg.bigo.ads.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The module's drawables and layouts; a missing resource gives null. */
public final class ResourceDrawables {
    private ResourceDrawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        try {
            return context.getResources().getDrawable(resId, context.getTheme());
        } catch (Exception e) {
            return null;
        }
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attach) {
        try {
            return LayoutInflater.from(context).inflate(layoutId, parent, attach);
        } catch (Exception e) {
            return null;
        }
    }
}
