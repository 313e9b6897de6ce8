package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;

/** Records a touch (a copy of its event) as the overlay's touch state. */
final class MotionEventTask extends BaseTask {
    private final TouchOverlayManager manager;
    private final MotionEvent event;

    MotionEventTask(TouchOverlayManager manager, MotionEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    protected void execute() {
        try {
            manager.setTouchState(new SessionConfig((int) event.getRawX(), (int) event.getRawY(), event.getDownTime(), event.getEventTime()));
        } finally {
            event.recycle();
        }
    }
}
