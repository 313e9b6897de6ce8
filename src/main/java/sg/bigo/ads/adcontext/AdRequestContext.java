package sg.bigo.ads.adcontext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.log.Logger;
import sg.bigo.ads.source.AdInfoSource;

/** The key settings that requests carry, read from the app's store and read again when asked. */
public final class AdRequestContext {
    public final Repository repository = new Repository();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Reads the key settings again after the delay (ms). */
    public void scheduleRefresh(long delayMs, final String reason) {
        handler.postDelayed(() -> {
            repository.reload();
            Logger.log("AdRequestContext", "key settings read again " + reason);
        }, delayMs);
    }

    public static final class Repository {
        public final AdInfoSource infoSource = new AdInfoSource();
        private Context context;

        public void init(Context context) {
            this.context = context.getApplicationContext();
            reload();
        }

        void reload() {
            if (context != null) {
                infoSource.load(context.getSharedPreferences("bigo_ads_keys", Context.MODE_PRIVATE));
            }
        }
    }
}
