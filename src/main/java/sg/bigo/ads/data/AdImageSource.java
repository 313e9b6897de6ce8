package sg.bigo.ads.data;

/** Where an ad's image comes from: its URL, a fallback URL and the size to decode it at. */
public final class AdImageSource {
    private final String imageUrl;
    private final String fallbackUrl;
    private final int decodeSize;

    public AdImageSource(String imageUrl, String fallbackUrl, int decodeSize) {
        this.imageUrl = imageUrl;
        this.fallbackUrl = fallbackUrl;
        this.decodeSize = decodeSize;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    /** The longest side to decode at in pixels; 0 for the full size. */
    public int getDecodeSize() {
        return decodeSize;
    }
}
