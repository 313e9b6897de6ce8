package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public final class DeferredResolver {

    KeyValueStore store;
    private List<Runnable> pendingActions = new ArrayList<>();
    private String prefix;
    TaskManager manager;

    public DeferredResolver(Context context, TaskManager manager, String prefix) {
        this.store = new KeyValueStore(context,
                decodeString(24 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        "",
                        (byte) (19 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(),
                decodeString(ImageFormat.getBitsPerPixel(0) + 18,
                        "",
                        (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 46)).intern());
        this.manager = manager;
        this.prefix = prefix;

        final DeferredResolver resolver = this;
        SdkRegistry.getInstance().addReadyListener(new ReadyListener() {
            @Override
            public final void onReady() {
                List<Runnable> actions;
                synchronized (this) {
                    actions = new ArrayList<>(DeferredResolver.pendingActionsOf(resolver));
                    DeferredResolver.pendingActionsOf(resolver).clear();
                }
                for (Runnable action : actions) {
                    action.run();
                }
            }
        });
    }

    static TaskManager managerOf(DeferredResolver resolver) {
        int i = phase + 19;
        cycle = i % 128;
        int i1 = i % 2;
        TaskManager result = resolver.manager;
        if (i1 == 0) {
            int i2 = 44 / 0;
        }
        return result;
    }

    static KeyValueStore storeOf(DeferredResolver resolver) {
        int i = cycle = (phase + 57) % 128;
        KeyValueStore result = resolver.store;
        int i1 = i + 27;
        phase = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 97 / 0;
        }
        return result;
    }

    static List<Runnable> pendingActionsOf(DeferredResolver resolver) {
        int i = cycle = (phase + 117) % 128;
        List<Runnable> result = resolver.pendingActions;
        phase = (i + 57) % 128;
        return result;
    }

    static void runProcessRequest(DeferredResolver resolver, RequestInfo request, Callback callback) {
        int i = cycle + 19;
        phase = i % 128;
        int i1 = i % 2;
        resolver.processRequest(request, callback);
        if (i1 != 0) {
            int i2 = 4 / 0;
        }
        int i2 = cycle + 77;
        phase = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 37 / 0;
        }
    }

    static String labelOf() {
        int i = phase + 59;
        cycle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return label;
    }

    private synchronized String getPrefix() {
        int i = phase;
        int i1 = i + 105;
        cycle = i1 % 128;
        if (i1 % 2 != 0) {
            String s = prefix;
            i += 37;
            cycle = i % 128;
            return s;
        }
        throw null;
    }

    private static char[] charTable;
    private static char modulus;
    static int phase;
    static void initCipher() {
        modulus = '\u0007';
        charTable = new char[]{};
    }
    static int cycle = 1;

    static {
        initCipher();
        label = decodeString(TextUtils.indexOf("", "", 0) + 70,
                "",
                (byte) (47 - TextUtils.lastIndexOf("", '0'))).intern();
        int i = phase + 79;
        cycle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string by substituting character pairs through the shared table
    private static String decodeString(int length, String countStr, byte start) {
        char[] countArr = countStr == null ? null : countStr.toCharArray();
        synchronized (FullscreenBinding.lock) {
            char[] table = charTable;
            char mod = modulus;
            char[] result = new char[length];

            if (length % 2 != 0) {
                length--;
                result[length] = (char) (countArr[length] - start);
            }

            if (length > 1) {
                FullscreenBinding.index = 0;

                while (FullscreenBinding.index < length) {
                    FullscreenBinding.first = countArr[FullscreenBinding.index];
                    FullscreenBinding.second = countArr[FullscreenBinding.index + 1];

                    if (FullscreenBinding.first == FullscreenBinding.second) {
                        result[FullscreenBinding.index] = (char) (FullscreenBinding.first - start);
                        result[FullscreenBinding.index + 1] = (char) (FullscreenBinding.second - start);
                    } else {
                        FullscreenBinding.row1 = FullscreenBinding.first / mod;
                        FullscreenBinding.col1 = FullscreenBinding.first % mod;
                        FullscreenBinding.row2 = FullscreenBinding.second / mod;
                        FullscreenBinding.col2 = FullscreenBinding.second % mod;

                        if (FullscreenBinding.col1 == FullscreenBinding.col2) {
                            FullscreenBinding.row1 = (FullscreenBinding.row1 + mod - 1) % mod;
                            FullscreenBinding.row2 = (FullscreenBinding.row2 + mod - 1) % mod;

                            int first = FullscreenBinding.row1 * mod + FullscreenBinding.col1;
                            int second = FullscreenBinding.row2 * mod + FullscreenBinding.col2;

                            result[FullscreenBinding.index] = table[first];
                            result[FullscreenBinding.index + 1] = table[second];
                        } else if (FullscreenBinding.row1 == FullscreenBinding.row2) {
                            FullscreenBinding.col1 = (FullscreenBinding.col1 + mod - 1) % mod;
                            FullscreenBinding.col2 = (FullscreenBinding.col2 + mod - 1) % mod;

                            int first = FullscreenBinding.row1 * mod + FullscreenBinding.col1;
                            int second = FullscreenBinding.row2 * mod + FullscreenBinding.col2;

                            result[FullscreenBinding.index] = table[first];
                            result[FullscreenBinding.index + 1] = table[second];
                        } else {
                            int first = FullscreenBinding.row1 * mod + FullscreenBinding.col2;
                            int second = FullscreenBinding.row2 * mod + FullscreenBinding.col1;

                            result[FullscreenBinding.index] = table[first];
                            result[FullscreenBinding.index + 1] = table[second];
                        }
                    }

                    FullscreenBinding.index += 2;
                }
            }

            return new String(result);
        }
    }

    static String label;

    final void processRequest(final RequestInfo request, final Callback callback) {

        String name = request.getName();
        String keyName = new StringBuilder().append(getPrefix())
                .append(decodeString(1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "",
                        (byte) (1 - (android.os.Process.myPid() >> 22))).intern()).append(name).toString();
        String keyId = request.getKeyId();
        if (SdkRegistry.getInstance().isReady()) {
            int i = cycle + 31;
            phase = i % 128;
            if (i % 2 != 0) {
                SdkRegistry.getInstance().isFailed();
                throw null;
            }
            if (SdkRegistry.getInstance().isFailed() || store.get(keyId) == null) {
                CryptoUtils.runInBackground(new DeferredResolver$1(this, keyName, request, keyId, callback));
            }
        }
        int i = cycle + 119;
        phase = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final String resolve(String campaignId, String placementId, final Callback localCallback) {
        RequestInfo.RequestPair request = new RequestInfo.RequestPair(campaignId, placementId);
        if (SdkRegistry.getInstance().getIdentity().hasId()) {
            int i = phase + 99;
            cycle = i % 128;
            if (i % 2 == 0) {
                TextUtils.isEmpty(SdkRegistry.getInstance().getIdentity().getId(campaignId));
                throw null;
            }
            String deviceId = SdkRegistry.getInstance().getIdentity().getId(campaignId);
            if (TextUtils.isEmpty(deviceId)) return null;
            request = new RequestInfo.RequestTriple(campaignId, placementId, deviceId);
        }
        String val = loadValue(request, localCallback);
        cycle = (phase + 35) % 128;
        return val;
    }

    public final boolean isCached(RequestInfo request) {
        phase = (cycle + 87) % 128;
        String keyId = request.getKeyId();
        if (store.get(keyId) != null) {
            return true;
        }
        int i = cycle + 95;
        phase = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    public final String loadValue(final RequestInfo request, final Callback callback) {
        if (TextUtils.isEmpty(request.getHost()) || TextUtils.isEmpty(request.getPath())) {
            return null;
        }

        boolean initialize = true;
        final String keyId = request.getKeyId();

        synchronized (DeferredResolver.this) {
            if (!SdkRegistry.getInstance().isInitialized()) {
                initialize = false;
                final DeferredResolver resolver = this;
                this.pendingActions.add(new BaseTask() {
                    @Override
                    public final void execute() {
                        DeferredResolver.runProcessRequest(resolver, request, callback);
                    }
                });
            }
        }

        if (initialize) {
            processRequest(request, callback);
        }

        return this.store.get(keyId);
    }
}
