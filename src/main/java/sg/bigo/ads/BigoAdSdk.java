package sg.bigo.ads;

import android.content.Context;

import sg.bigo.ads.info.AdManager;

/** The SDK's entry: the app starts it once with its options. */
public final class BigoAdSdk {
    private static volatile SdkOptions options;

    private BigoAdSdk() {
    }

    /** Starts the SDK; onComplete runs on the SDK's thread once it is ready for requests. */
    public static void initialize(Context context, SdkOptions sdkOptions, Runnable onComplete) {
        options = sdkOptions;
        AdManager.getInstance(context.getApplicationContext()).init(onComplete);
    }

    public static SdkOptions getOptions(Context context) {
        return options != null ? options : new SdkOptions();
    }
}
