package sg.bigo.ads.media;

/** A media's size in pixels. */
public final class AdSizeInfo {
    public final int width;
    public final int height;

    public AdSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Whether the media has the area's ratio (within 2%), so it fills the area as it is. */
    public boolean fits(int areaWidth, int areaHeight) {
        if (width <= 0 || height <= 0 || areaWidth <= 0 || areaHeight <= 0) {
            return false;
        }
        float ratio = (float) width / height;
        float areaRatio = (float) areaWidth / areaHeight;
        return Math.abs(ratio - areaRatio) <= 0.02f * areaRatio;
    }

    /** The largest size of the same ratio inside the area. */
    public static AdSizeInfo fitInto(int width, int height, int areaWidth, int areaHeight) {
        if (width <= 0 || height <= 0) {
            return new AdSizeInfo(areaWidth, areaHeight);
        }
        float scale = Math.min((float) areaWidth / width, (float) areaHeight / height);
        return new AdSizeInfo(Math.round(width * scale), Math.round(height * scale));
    }
}
