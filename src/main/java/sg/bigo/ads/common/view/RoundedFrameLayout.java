package sg.bigo.ads.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame whose children are clipped to rounded corners. */
public class RoundedFrameLayout extends FrameLayout {
    private final float[] radii = new float[4];
    private final Path path = new Path();

    public RoundedFrameLayout(Context context) {
        super(context);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    public void setCornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomLeft;
        radii[3] = bottomRight;
        invalidate();
    }

    public float getCornerRadiusTopLeft() {
        return radii[0];
    }

    public float getCornerRadiusTopRight() {
        return radii[1];
    }

    public float getCornerRadiusBottomLeft() {
        return radii[2];
    }

    public float getCornerRadiusBottomRight() {
        return radii[3];
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), new float[]{radii[0], radii[0], radii[1], radii[1],
                radii[3], radii[3], radii[2], radii[2]}, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
