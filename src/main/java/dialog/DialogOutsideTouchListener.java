package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogOutsideTouchListener implements View.OnTouchListener {

    private final Dialog dialog;
    private final int insetTop;
    private final int insetLeft;
    private final int touchSlop;

    /**
     * Constructor for DialogOutsideTouchListener
     * @param dialog the dialog that receives the forwarded events
     * @param insets insets of the dialog content
     */
    public DialogOutsideTouchListener(Dialog dialog, Rect insets){
        this.dialog = dialog;
        insetLeft = insets.left;
        insetTop  = insets.top;
        // The window touch slop is scaled for this display; events before P are pushed just beyond
        // it.
        int scaledWindowSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
        touchSlop            = scaledWindowSlop;
    }

    /**
     * Forwards touches outside the dialog content to the dialog.
     * An up event is turned into an outside event; before Android P the event is sent
     * as a down event placed outside the window.
     * @return false for touches inside the content, otherwise the dialog's result.
     */

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Left edge of the content: its left position plus insetLeft.
        int dialogContentViewTop   = view.findViewById(android.R.id.content).getLeft() + insetLeft;
        int dialogContentViewRight  = view.findViewById(android.R.id.content).getWidth() + dialogContentViewTop;

        // Top edge of the content: its top position plus insetTop.
        int dialogContentViewLeft  = insetTop + view.findViewById(android.R.id.content).getTop();
        int dialogContentViewBottom = view.findViewById(android.R.id.content).getHeight() + dialogContentViewLeft;

        // Arguments are left, top, right, bottom; touches inside return false so the view handles
        // them.
        RectF dialogContentViewRect
                = new RectF(dialogContentViewTop, dialogContentViewLeft, dialogContentViewRight, dialogContentViewBottom);

        if(!dialogContentViewRect.contains(event.getX(), event.getY())) {
            MotionEvent frameEvent = MotionEvent.obtain(event);
            // A finished touch outside the content is reported as ACTION_OUTSIDE.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                frameEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // check Android version
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
                frameEvent.setAction(MotionEvent.ACTION_DOWN);
                frameEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            // The click is reported on the view before the dialog receives the copied event.
            view.performClick();
            return dialog.onTouchEvent(frameEvent);
        }

        return false;
    }

}
