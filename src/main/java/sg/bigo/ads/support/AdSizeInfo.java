package sg.bigo.ads.support;

/** A banner size in dp. */
public final class AdSizeInfo {
    public final int width;
    public final int height;

    public AdSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSizeInfo && ((AdSizeInfo) other).width == width && ((AdSizeInfo) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }
}
