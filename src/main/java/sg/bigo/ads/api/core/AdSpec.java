package sg.bigo.ads.api.core;

/** What the SDK's settings say about ad sizes and the start-up work. */
public final class AdSpec {
    /** Whether the bootstrap task runs at start-up. */
    public boolean bootstrapEnabled;

    /** A banner's requested size in dp. */
    public static final class AdSizeSpec {
        private final int width;
        private final int height;

        public AdSizeSpec(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
