package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public final class TouchOverlayManager {
    private static final int OVERLAY_ID = 160766228;

    // Keys for the encoded log strings
    private static final long STRING_KEY = -1991614651872506965L;
    private static final long LAYOUT_STRING_KEY = 4055067002018937706L;

    private static TouchOverlayManager instance = null;

    private ViewTreeListener viewTreeListener;
    private SessionConfig touchState;

    private Map<RelativeLayout, Object> overlayViews;

    private TouchOverlayManager() {
        overlayViews = new WeakHashMap<>();
        touchState = new SessionConfig(-1, -1, -1L, -1L);
    }

    public static synchronized TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        return instance;
    }

    public synchronized void register() {
        if (viewTreeListener != null) {
            return;
        }

        viewTreeListener = new ViewTreeListener() {
            @Override
            public void onViewAdded(View view) {
                if (!AdManager.getInstance().isDisabled()) {
                    ViewGroup contentView = null;

                    if (view instanceof ViewGroup) {
                        contentView = (ViewGroup) view;

                        if (contentView.getContext() instanceof Activity) {
                            ViewGroup rootView = (ViewGroup) ((Activity) contentView.getContext()).findViewById(android.R.id.content);
                            contentView = findCommonAncestor(contentView, rootView);
                        }
                        attachOverlay(contentView, createLayoutListener(contentView));
                    }
                } else {
                    unregister();
                }
            }

            @Override
            public void onViewRemoved(View view) {
            }
        };

        ViewHierarchyMonitor.getInstance().addListener(viewTreeListener);
    }

    public synchronized void unregister() {
        if (viewTreeListener == null) {
            return;
        }

        for (ViewGroup overlay : overlayViews.keySet()) {
            ViewParent parent = overlay.getParent();
            if (!(parent instanceof ViewGroup)) {
                continue;
            }
            ((ViewGroup) parent).removeView(overlay);
        }
        overlayViews.clear();

        ViewHierarchyMonitor.getInstance().removeListener(viewTreeListener);
        viewTreeListener = null;
    }

    private static boolean allChildrenAreText(ViewGroup viewGroup) {
        try {
            if (viewGroup.getChildCount() == 0) {
                return false;
            }
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (!(viewGroup.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }
        } catch (Throwable th) {
            ErrorLogger3.log(decode("", 1 - View.combineMeasuredStates(0, 0)).intern(), decode("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern(), th);
            return false;
        }
        return true;
    }

    // Walks up from v2 and returns the child one level below the ancestor whose parent is v1
    private static ViewGroup findCommonAncestor(ViewGroup v1, ViewGroup v2) {
        if (v2 == null) {
            return v1;
        }

        ViewGroup v2Child = v2;
        while (v2 != null) {
            ViewParent v2Parent = v2.getParent();

            if (v2Parent == v1) {
                return v2Child == v2 ? v2 : v2Child;
            }

            if (!(v2Parent instanceof ViewGroup)) {
                break;
            }

            v2Child = v2;
            v2 = (ViewGroup) v2Parent;
        }

        return v2;
    }

    public synchronized SessionConfig getTouchState() {
        return touchState;
    }

    synchronized void setTouchState(SessionConfig newTouchState) {
        touchState = newTouchState;
    }

    private void attachOverlay(ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        boolean shouldShowOverlay = false;

        if (viewGroup != null && !allChildrenAreText(viewGroup)) {
            Activity activity = ViewFinder.getActivityFromView(viewGroup);
            if (ActivityFilter.getInstance().isFiltered(activity)) {
                if (viewGroup.findViewById(OVERLAY_ID) == null) {
                    addOverlayView(viewGroup, onLayoutChangeListener);
                }
            } else {
                shouldShowOverlay = ActivityFilter.getInstance().isAllowed(activity);
            }

            if (shouldShowOverlay) {
                installLayoutListeners(viewGroup, onLayoutChangeListener);
            }
        }
    }

    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup viewGroup) {
        return new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v,
                                       int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (AdManager.getInstance().isDisabled()) {
                    return;
                }
                try {
                    attachOverlay(viewGroup, this);
                } catch (Throwable th) {
                    ErrorLogger2.log(decodeLayoutString("", TextUtils.lastIndexOf("", '0', 0, 0) + 30894).intern(), decodeLayoutString("", 18539 - View.getDefaultSize(0, 0)).intern(), th, false);
                }
            }
        };
    }

    private void addOverlayView(ViewGroup viewGroup, View.OnLayoutChangeListener onLayoutChangeListener) {
        TouchOverlayView overlayView = new TouchOverlayView(this, viewGroup.getContext());
        overlayView.setAlpha(0.0f);

        synchronized (this) {
            overlayViews.put(overlayView, new Object());
        }

        overlayView.setId(OVERLAY_ID);

        new Handler(Looper.getMainLooper()).post(new OverlayPostTask(viewGroup, overlayView, onLayoutChangeListener));
    }

    private void installLayoutListeners(final ViewGroup viewGroup, final View.OnLayoutChangeListener onLayoutChangeListener) {
        final TouchListenerWrapper.TouchCallback touchCb = new TouchListenerWrapper.TouchCallback() {
            @Override
            public boolean invoke(TouchListenerWrapper wrapper, View v, MotionEvent event) {
                dispatchTouch(event);
                return true;
            }
        };
        new Handler(Looper.getMainLooper()).post(new BaseTask() {
            @Override
            protected void execute() {
                bindTouchListener(viewGroup, touchCb);

                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childView = viewGroup.getChildAt(i);
                    if (childView instanceof ViewGroup) {
                        installLayoutListeners((ViewGroup) childView, onLayoutChangeListener);
                    } else {
                        bindTouchListener(childView, touchCb);
                    }
                }

                viewGroup.removeOnLayoutChangeListener(onLayoutChangeListener);
                viewGroup.addOnLayoutChangeListener(onLayoutChangeListener);
            }
        });
    }

    private static void bindTouchListener(View view, TouchListenerWrapper.TouchCallback touchCb) {
        TouchListenerBinder.bind(view, touchCb);
    }

    void dispatchTouch(MotionEvent event) {
        try {
            MotionEvent newEvent = MotionEvent.obtain(event);

            TaskExecutor.execute(new MotionEventTask(this, newEvent));
        } catch (Throwable th) {
            ErrorLogger2.log(decode("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), decode("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), th, false);
        }
    }

    // Decodes an encoded string; the first four chars of the expanded buffer act as a salt
    private static String decode(String s, int seed) {
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (StringCipher.lock) {
            char[] decoded = StringCipher.prepare(STRING_KEY, chars, seed);
            StringCipher.position = 4;
            while (StringCipher.position < decoded.length) {
                StringCipher.offset = StringCipher.position - 4;
                int index = StringCipher.position;
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ StringCipher.offset * STRING_KEY);
                StringCipher.position++;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    // Decodes an encoded string used by the layout listener
    private static String decodeLayoutString(String s, int key) {
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (CipherState.lock) {
            CipherState.key = key;
            char[] decoded = new char[chars.length];
            CipherState.index = 0;
            while (CipherState.index < chars.length) {
                int index = CipherState.index;
                decoded[index] = (char) (chars[index] ^ CipherState.key * index ^ LAYOUT_STRING_KEY);
                CipherState.index++;
            }
            return new String(decoded);
        }
    }
}
