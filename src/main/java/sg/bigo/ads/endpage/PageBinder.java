package sg.bigo.ads.endpage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialStyle;
import sg.bigo.ads.common.utils.BitmapDecoder;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.graphics.AnimationUtils2;
import sg.bigo.ads.render.AdContext;

/** What every end page does with its ad: its texts, and a call to action in the ad's colour. */
public final class PageBinder {
    public static final int DEFAULT_THEME_COLOR = 0xff1a73e8;

    private PageBinder() {
    }

    public static int themeColor(AdContext ad) {
        return ad != null && ad.themeColor != null ? ad.themeColor : DEFAULT_THEME_COLOR;
    }

    /** White's contrast ratio over the colour (1 to 21). */
    public static double contrastWithWhite(int color) {
        double luminance = AnimationUtils2.getColorLuminance(color) / 255.0;
        return 1.05 / (luminance * luminance + 0.05);
    }

    public static void bindTexts(View root, AdContext ad) {
        if (root == null || ad == null) {
            return;
        }
        setText(root.findViewById(ResourceIds.id.inter_title), ad.title);
        setText(root.findViewById(ResourceIds.id.inter_description), ad.description);
    }

    /** The label, a rounded background in the ad's colour and text that reads on it. */
    public static void styleCta(Button button, AdContext ad) {
        if (button == null || ad == null) {
            return;
        }
        setText(button, ad.callToAction);
        int color = themeColor(ad);
        float radius = DpUtils.dpToPx(button.getContext(), 8);
        button.setBackground(BitmapDecoder.roundedDrawable(radius, radius, radius, radius, null, color));
        InterstitialStyle.applyStyle(button, AnimationUtils2.getColorLuminance(color));
    }

    public static void setText(View view, String text) {
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
        }
    }
}
