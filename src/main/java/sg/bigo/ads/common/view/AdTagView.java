package sg.bigo.ads.common.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import sg.bigo.ads.common.utils.DpUtils;

/** The small "Ad" mark with the advertiser's name, in a page's top corner. */
public class AdTagView extends TextView {
    public AdTagView(Context context, String advertiser) {
        super(context);
        setText("Ad · " + advertiser);
        setTextSize(10);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x99000000);
        int padding = DpUtils.dpToPx(context, 4);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    /** Puts the tag at the top left of the root, when the root can hold it. */
    public static void attach(Context context, View root, AdTagView tag) {
        if (!(root instanceof ViewGroup)) {
            return;
        }
        int margin = DpUtils.dpToPx(context, 8);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        params.setMargins(margin, margin, margin, margin);
        ((ViewGroup) root).addView(tag, params);
    }
}
