package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

final class TouchOverlayView extends RelativeLayout {
    private TouchOverlayManager owner;

    TouchOverlayView(TouchOverlayManager touchOverlayManager, Context context) {
        super(context);
        owner = touchOverlayManager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        owner.dispatchTouch(ev);

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.viewOnTouch("com.supersonicads", this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
