package sg.bigo.ads.oaid;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import sg.bigo.ads.core.OaidInfo;

/** Without the device maker's id service, the advertising id comes from Google Play services. */
final class FallbackOaidConnection {
    private FallbackOaidConnection() {
    }

    static OaidInfo fetchOaid(Context context, long timeoutMs) throws OaidException {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            String id = info.getId();
            if (id == null || id.isEmpty()) {
                throw new OaidException();
            }
            return new OaidInfo(id, info.isLimitAdTrackingEnabled());
        } catch (OaidException e) {
            throw e;
        } catch (Exception e) {
            throw new OaidException();
        }
    }
}
