package com.ironsource.adqualitysdk.sdk.bridge;

/** What a tracked WebView shows. */
public final class TrackerState {
    private TrackerState() {
    }

    /** The page of a tracked WebView when it was taken: its URL and title. */
    public static final class Snapshot {
        final String url;
        final String title;

        Snapshot(String url, String title) {
            this.url = url;
            this.title = title;
        }

        @Override
        public String toString() {
            return url + " " + title;
        }
    }
}
