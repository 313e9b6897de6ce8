package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleBannerView;
import com.vungle.warren.ui.view.VungleNativeView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class resolver for Vungle SDK.
 */

public final class VungleClassResolver extends AdBridge {

    private String versionInfo;

	public VungleClassResolver(String sdkVersion) {
		super(sdkVersion);
	}

	@Override
	final Class resolveClass(String className) {
        int index = -1;
        switch (className.hashCode()) {
            case -2075872274:
                if (className.equals(blockDecode(new int[]{}, 15 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    index = 17;
                }
                break;
            case -2012803321:
                if (className.equals(blockDecode(new int[]{}, 42 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    index = 32;
                }
                break;
            case -1853707364:
                if (className.equals(xorDecode("", View.MeasureSpec.getMode(0) + 62119).intern())) {
                    stateFlag = (stateIndex + 93) % 128;
                    index = 30;
                }
                break;
            case -1850654380:
                if (className.equals(xorDecode("", TextUtils.indexOf("", "", 0, 0) + 45179).intern())) {
                    index = 8;
                }
                break;
            case -1836618638: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (className.equals(blockDecode(new int[]{},
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9).intern())) {
                    stateFlag = (stateIndex + 7) % 128;
                    index = 26;
                }
                break;
            }
            case -1740904301: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(blockDecode(new int[]{},
                        12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                    index = 13;
                }
                break;
            }
            case -1721428911: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(blockDecode(new int[]{},
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5).intern())) {
                    stateIndex = (stateFlag + 99) % 128;
                    index = 0;
                }
                break;
            }
            case -1057659822:
                if (className.equals(blockDecode(new int[]{}, Color.green(0) + 36).intern())) {
                    index = 25;
                }
                break;
            case -965507231:
                if (className.equals(blockDecode(new int[]{}, 10 - View.MeasureSpec.getMode(0)).intern())) {
                    index = 22;
                }
                break;
            case -899612152: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(blockDecode(new int[]{},
                        41 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                    stateFlag = (stateIndex + 77) % 128;
                    index = 4;
                }
                break;
            }
            case -828205665: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(blockDecode(new int[]{},
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10).intern())) {
                    index = 23;
                }
                break;
            }
            case -747599243:
                if (className.equals(xorDecode("", TextUtils.lastIndexOf("", '0') + 11678).intern())) {
                    index = 11;
                }
                break;
            case -498060603:
                if (className.equals(xorDecode("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22691).intern())) {
                    index = 6;
                }
                break;
            case -350701718:
                if (className.equals(xorDecode("", View.resolveSizeAndState(0, 0, 0) + 11657).intern())) {
                    index = 10;
                }
                break;
            case -92732536:
                if (className.equals(xorDecode("", 15149 - KeyEvent.keyCodeFromString("")).intern())) {
                    index = 28;
                }
                break;
            case 156342925:
                if (className.equals(xorDecode("", 25243 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    index = 31;
                }
                break;
            case 315438882:
                if (className.equals(blockDecode(new int[]{}, TextUtils.lastIndexOf("", '0') + 17).intern())) {
                    int next = stateIndex + 97;
                    stateFlag = next % 128;
                    index = next % 2 != 0 ? 87 : 29;
                }
                break;
            case 332396988:
                if (className.equals(blockDecode(new int[]{}, Color.argb(0, 0, 0, 0) + 9).intern())) {
                    stateIndex = (stateFlag + 27) % 128;
                    index = 20;
                }
                break;
            case 505165239:
                if (className.equals(xorDecode("", 2887 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    index = 3;
                }
                break;
            case 670892517:
                if (className.equals(blockDecode(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13).intern())) {
                    index = 5;
                }
                break;
            case 746354589: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(blockDecode(new int[]{},
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15).intern())) {
                    stateIndex = (stateFlag + 123) % 128;
                    index = 15;
                }
                break;
            }
            case 798818448:
                if (className.equals(xorDecode("", TextUtils.indexOf("", '0', 0, 0) + 15878).intern())) {
                    index = 14;
                }
                break;
            case 1033471823:
                if (className.equals(xorDecode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 31859).intern())) {
                    index = 2;
                }
                break;
            case 1110462460:
                if (className.equals(xorDecode("", TextUtils.indexOf("", '0', 0, 0) + 12324).intern())) {
                    index = 24;
                }
                break;
            case 1205766784:
                if (className.equals(xorDecode("", 38628 - MotionEvent.axisFromString("")).intern())) {
                    index = 1;
                    int next = stateFlag + 1;
                    stateIndex = next % 128;
                    if (next % 2 == 0) {
                        index = 0;
                    }
                }
                break;
            case 1208038126:
                if (className.equals(blockDecode(new int[]{}, TextUtils.indexOf("", '0') + 16).intern())) {
                    stateIndex = (stateFlag + 89) % 128;
                    index = 7;
                }
                break;
            case 1230133745:
                if (className.equals(blockDecode(new int[]{}, 14 - (Process.myTid() >> 22)).intern())) {
                    index = 21;
                }
                break;
            case 1461477995:
                if (className.equals(xorDecode("", 57466 - TextUtils.indexOf("", '0', 0)).intern())) {
                    index = 19;
                }
                break;
            case 1611471226:
                if (className.equals(blockDecode(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16).intern())) {
                    index = 16;
                }
                break;
            case 1731532800:
                if (className.equals(xorDecode("", AndroidCharacter.getMirror('0') + 61283).intern())) {
                    index = 12;
                }
                break;
            case 1766407901:
                if (className.equals(xorDecode("", 50706 - TextUtils.lastIndexOf("", '0')).intern())) {
                    index = 27;
                }
                break;
            case 1777696764: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(xorDecode("",
                        57527 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    index = 9;
                }
                break;
            }
            case 1861686093:
                if (className.equals(blockDecode(new int[]{}, -16777183 - Color.rgb(0, 0, 0)).intern())) {
                    index = 18;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return Vungle.class;
            case 1:
            case 2:
                return VungleActivity.class;
            case 3:
            case 4:
                return VungleWebViewActivity.class;
            case 5:
                return Advertisement.class;
            case 6:
                return Placement.class;
            case 7:
                return VungleWebClient.class;
            case 8:
                return Report.class;
            case 9:
                stateIndex = (stateFlag + 39) % 128;
                return PlayAdCallback.class;
            case 10:
                return Repository.class;
            case 11:
                return AdContract.class;
            case 12:
                return LocalAdContract.class;
            case 13:
                return LocalAdView.class;
            case 14:
                return LocalAdContract.LocalView.class;
            case 15:
                return LocalAdContract.LocalPresenter.class;
            case 16:
                return LocalAdPresenter.class;
            case 17:
                return MRAIDAdPresenter.class;
            case 18:
                return AdContract.AdvertisementPresenter.class;
            case 19:
                return AdvertisementPresentationFactory.class;
            case 20:
                return WebAdContract.WebAdView.class;
            case 21:
                return WebAdContract.WebAdPresenter.class;
            case 22:
                return WebViewAPI.class;
            case 23:
                return MRAIDAdView.class;
            case 24:
                return WebViewAPI.MRAIDDelegate.class;
            case 25:
                return AdContract.AdvertisementPresenter.EventListener.class;
            case 26:
                return AdActivity.class;
            case 27:
            case 28:
                return VungleBanner.class;
            case 29:
            case 30:
                return VungleBannerView.class;
            case 31:
            case 32:
                return VungleNativeView.class;
            default:
                return null;
        }
	}

    @Override
    public final String getVersionInfo() {
        int next = stateIndex + 101;
        stateFlag = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (versionInfo == null) {
            onVersionInfoLoaded(versionInfo = readVersionInfo());
            stateIndex = (stateFlag + 99) % 128;
        }
        return versionInfo;
    }

    @Override
    public final String getVersionNumber() {
        stateIndex = (stateFlag + 73) % 128;
        String versionInfo = getVersionInfo();
        if (versionInfo != null) {
            stateFlag = (stateIndex + 95) % 128;
            float length = PointF.length(0.0F, 0.0F);
            return versionInfo.split(xorDecode("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 30241).intern())[1];
        }
        int next = stateIndex + 7;
        stateFlag = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    private static Class getApiClientClass() {
        int next = stateIndex + 117;
        stateFlag = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return VungleApiClient.class;
    }

    private static String readVersionInfo() {
        Class clazz = getApiClientClass();
        SharedState.getInstance().getRegistry();
        final MethodFilter spec = ReflectionFieldFinder.newSpecBuilder()
                .returnType(String.class)
                .withModifiers(Modifier.STATIC)
                .withoutModifiers(Modifier.FINAL)
                .build();
        List<Field> matches = SharedState.getInstance().getRegistry().findFieldsBySpec(clazz, spec);
        try {
            for (Field matchingField : matches) {
                stateIndex = (stateFlag + 83) % 128;
                String value = (String) matchingField.get(null);
                if (!value.startsWith(blockDecode(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 13).intern())) {
                    stateFlag = (stateIndex + 71) % 128;
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    if (!value.startsWith(blockDecode(new int[]{},
                            12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        continue;
                    }
                }
                String packedValue = value.split(xorDecode("", 24317 - TextUtils.indexOf("", "")).intern())[0];
                return packedValue;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    @Override
    final Map<String, Handler2> buildHandlers() {
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        handlers.put(xorDecode("", 50833 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext context) {
                return loadPlacement((Repository) parameters.get(0), (String) parameters.get(1));
            }
        });
        handlers.put(xorDecode("", (Process.myTid() >> 22) + 64063).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext context) {
                return isIncentivized((Placement) parameters.get(0));
            }
        });

        handlers.put(xorDecode("", TextUtils.lastIndexOf("", '0') + 49992).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext context) {
                return getAdMarketId((Advertisement) parameters.get(0));
            }
        });

        handlers.put(xorDecode("", 61627 - (Process.myPid() >> 22)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext context) {
                return getCampaign((Advertisement) parameters.get(0));
            }
        });

        float minVolume = AudioTrack.getMinVolume();
        handlers.put(blockDecode(new int[]{}, 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, CallContext context) {
                return getDownloadableUrls((Advertisement) parameters.get(0));
            }
        });

        int next = stateFlag + 59;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return handlers;
    }

    private static Map<String, String> getDownloadableUrls(Advertisement advertisement) {
        int next = stateIndex + 61;
        stateFlag = next % 128;
        if (next % 2 != 0) {
            advertisement.getDownloadableUrls();
            throw null;
        }
        return advertisement.getDownloadableUrls();
    }

    private static String getAdMarketId(Advertisement advertisement) {
        int next = stateFlag + 63;
        stateIndex = next % 128;
        int parity = next % 2;
        String retVal = advertisement.getAdMarketId();
        if (parity == 0) {
            int i = 55 / 0;
        }
        stateFlag = (stateIndex + 115) % 128;
        return retVal;
    }

    private static String getCampaign(Advertisement advertisement) {
        int next = stateIndex + 21;
        stateFlag = next % 128;
        int parity = next % 2;
        String retVal = advertisement.getCampaign();
        if (parity != 0) {
            int i = 16 / 0;
        }
        return retVal;
    }

    private static boolean isIncentivized(Placement placement) {
        stateIndex = (stateFlag + 23) % 128;
        boolean retVal = placement.isIncentivized();
        int next = stateFlag + 57;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return retVal;
    }

    private static Placement loadPlacement(Repository repository, String placementId) {
        int next = stateIndex + 39;
        stateFlag = next % 128;
        if (next % 2 != 0) {
            repository.load(placementId, Placement.class).get();
            throw null;
        }
        return (Placement) repository.load(placementId, Placement.class).get();
    }

    private static int keyTable[] = new int[]{};

    // Rolling counters whose parity selects the branches in the methods above.
    private static int stateIndex = 1;

    private static int stateFlag;

    /**
     * Decodes an encrypted block array into a string of the given length.
     */
    private static String blockDecode(int secretBlocks[], int padding) {
        synchronized (CipherState.LOCK) {
            char dataBuffer[] = new char[4];
            char localSecretMessage[] = new char[secretBlocks.length * 2];
            int keyTableCopy[] = keyTable.clone();

            for (CipherState.index = 0; CipherState.index < secretBlocks.length; CipherState.index = CipherState.index + 2) {
                dataBuffer[0] = (char) (secretBlocks[CipherState.index] >> 16);
                dataBuffer[1] = (char) secretBlocks[CipherState.index];
                dataBuffer[2] = (char) (secretBlocks[CipherState.index + 1] >> 16);
                dataBuffer[3] = (char) secretBlocks[CipherState.index + 1];
                CipherState.left = (dataBuffer[0] << 16) + dataBuffer[1];
                CipherState.right = (dataBuffer[2] << 16) + dataBuffer[3];

                CipherState.scheduleKeys(keyTableCopy);

                // Sixteen rounds, swapping the halves after each one.
                for (int l = 0; l < 16; l++) {
                    CipherState.left = (CipherState.left ^ keyTableCopy[l]);
                    CipherState.right = CipherState.roundFunction(CipherState.left)
                            ^ CipherState.right;
                    CipherState.left = (CipherState.left ^ CipherState.right);
                    CipherState.right = (CipherState.left ^ CipherState.right);
                    CipherState.left = (CipherState.left ^ CipherState.right);
                }

                // Undo the last swap and apply the two output keys.
                CipherState.left = (CipherState.left ^ CipherState.right);
                CipherState.right = (CipherState.left ^ CipherState.right);
                CipherState.left = (CipherState.left ^ CipherState.right);

                CipherState.right = (CipherState.right ^ keyTableCopy[16]);
                CipherState.left = (CipherState.left ^ keyTableCopy[17]);

                dataBuffer[0] = (char) (CipherState.left >>> 16);
                dataBuffer[1] = (char) (CipherState.left);
                dataBuffer[2] = (char) (CipherState.right >>> 16);
                dataBuffer[3] = (char) (CipherState.right);

                CipherState.scheduleKeys(keyTableCopy);

                localSecretMessage[CipherState.index << 1] = dataBuffer[0];
                localSecretMessage[(CipherState.index << 1) + 1] = dataBuffer[1];
                localSecretMessage[(CipherState.index << 1) + 2] = dataBuffer[2];
                localSecretMessage[(CipherState.index << 1) + 3] = dataBuffer[3];

            }
            return new String(localSecretMessage, 0, padding);
        }
    }

    private static String xorDecode(String str, int key) {
        char[] buf = str != null ? str.toCharArray() : null;

        synchronized (DecodeState2.LOCK) {
            DecodeState2.key = key;
            char[] out = new char[buf.length];
            for (DecodeState2.index = 0; DecodeState2.index < buf.length; DecodeState2.index++) {
                out[DecodeState2.index] = (char) (buf[DecodeState2.index] ^ DecodeState2.key * DecodeState2.index ^ xorKey);
            }
            return new String(out);
        }
    }

    private static long xorKey = 1196782921867625397L;
}
