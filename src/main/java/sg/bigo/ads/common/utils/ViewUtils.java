package sg.bigo.ads.common.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Attaching, detaching and sizing views. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Moves the view into the parent at the index (-1 is the end), with the params when given. */
    public static void attach(View view, ViewGroup parent, ViewGroup.LayoutParams params, int index) {
        if (view == null || parent == null) {
            return;
        }
        detach(view);
        if (params != null) {
            parent.addView(view, index, params);
        } else {
            parent.addView(view, index);
        }
    }

    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeFromParent(View view) {
        detach(view);
    }

    public static void setLayoutSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Calls the listener with the view's bounds each time its size changes. */
    public static void observeSize(View view, final SizeListener listener) {
        if (view == null || listener == null) {
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    listener.onSizeChanged(v, new Rect(0, 0, right - left, bottom - top));
                }
            }
        });
    }

    public interface SizeListener {
        void onSizeChanged(View view, Rect rect);
    }
}
