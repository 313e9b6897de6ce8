package sg.bigo.ads.api;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame that holds an ad's main image or video. */
public class MediaView extends FrameLayout {
    private boolean imageBlurBorder;

    public MediaView(Context context) {
        super(context);
    }

    /** Whether the sides that the image leaves free are filled with a blurred copy of it. */
    public void setImageBlurBorder(boolean blurBorder) {
        this.imageBlurBorder = blurBorder;
    }

    public void destroy() {
        removeAllViews();
    }
}
