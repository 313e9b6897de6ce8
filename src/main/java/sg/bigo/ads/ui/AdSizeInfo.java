package sg.bigo.ads.ui;

/** A media's size in pixels. */
public final class AdSizeInfo {
    public final int widthPx;
    public final int heightPx;

    public AdSizeInfo(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public int getWidth() {
        return widthPx;
    }

    public int getHeight() {
        return heightPx;
    }

    /** The size scaled to the width, keeping the ratio; a size without a width keeps its height. */
    public static AdSizeInfo scaleToWidth(int width, int height, int targetWidth) {
        return new AdSizeInfo(targetWidth, width <= 0 ? height : Math.round((float) height * targetWidth / width));
    }
}
