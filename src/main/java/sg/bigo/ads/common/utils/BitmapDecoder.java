package sg.bigo.ads.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.webkit.ValueCallback;

/** Decoding, blurring and drawing of the ads' bitmaps. */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        try {
            return Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Bitmap decodeFile(String path) {
        try {
            return path == null ? null : BitmapFactory.decodeFile(path);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Decodes at most at the screen's size. */
    public static Bitmap decodeFile(String path, Context context) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxSide = Math.max(DpUtils.getScreenSize(context).x, DpUtils.getScreenSize(context).y);
        int sample = 1;
        while (maxSide > 0 && Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (Throwable e) {
            return null;
        }
    }

    /** A box blur of a scaled-down copy, handed to the callback; null when there is no bitmap. */
    public static void blur(Context context, Bitmap source, ValueCallback<Bitmap> callback) {
        if (source == null) {
            callback.onReceiveValue(null);
            return;
        }
        int width = Math.max(1, source.getWidth() / 4);
        int height = Math.max(1, source.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        int radius = 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dx = -radius; dx <= radius; dx++) {
                        int px = Math.min(width - 1, Math.max(0, x + dx));
                        int py = Math.min(height - 1, Math.max(0, y + dy));
                        int c = pixels[py * width + px];
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                out[y * width + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        Bitmap result = Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
        callback.onReceiveValue(result);
    }

    /** A rounded rectangle filled with the colour; the stroke is left off when none is given. */
    public static Drawable roundedDrawable(float topLeft, float topRight, float bottomRight, float bottomLeft,
                                           Object stroke, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                bottomLeft, bottomLeft});
        drawable.setColor(color);
        if (stroke instanceof Integer) {
            drawable.setStroke(1, (Integer) stroke);
        }
        return drawable;
    }

    /** Five stars side by side: full, half or empty by the rating (0 to 5). */
    public static Bitmap createRatingBitmap(Context context, float rating, int fullRes, int emptyRes, int halfRes) {
        Drawable full = ResourceDrawables.getDrawable(context, fullRes);
        Drawable empty = ResourceDrawables.getDrawable(context, emptyRes);
        Drawable half = ResourceDrawables.getDrawable(context, halfRes);
        if (full == null || empty == null || half == null) {
            return null;
        }
        int size = DpUtils.dpToPx(context, 12);
        Bitmap bitmap = createBitmap(size * 5, size, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        float value = Math.max(0f, Math.min(5f, rating));
        for (int i = 0; i < 5; i++) {
            Drawable star = value >= i + 1 ? full : value >= i + 0.5f ? half : empty;
            star.setBounds(i * size, 0, (i + 1) * size, size);
            star.draw(canvas);
        }
        return bitmap;
    }
}
