package sg.bigo.ads.imageloader;

/** Where a loaded image came from (FROM_DISK, FROM_MEMORY, FROM_NETWORK) and its file. */
public final class LoadResult {
    public static final int FROM_DISK = 0;
    public static final int FROM_MEMORY = 1;
    public static final int FROM_NETWORK = 2;

    public final int from;
    public final String filePath;
    public final long fileTime;
    public final String format;
    public final String url;
    public final String error;
    public final String contentType;
    public final String path;

    public LoadResult(int from, String filePath, long fileTime, String format, String url, String error,
                      String contentType, String path) {
        this.from = from;
        this.filePath = filePath;
        this.fileTime = fileTime;
        this.format = format;
        this.url = url;
        this.error = error;
        this.contentType = contentType;
        this.path = path;
    }
}
