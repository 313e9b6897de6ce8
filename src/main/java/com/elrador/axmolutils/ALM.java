package com.elrador.axmolutils;

import java.util.List;

/**
 * Bridge between the game and ApplovinAdManager: the cpp_ methods are the game's calls, with ad
 * formats given by their ordinal (Interstitial 0, Rewarded 1, Banner 2, InterstitialB2B 3); the
 * native methods are the callbacks implemented in native code.
 */
public class ALM {
    public static native void cADI(boolean showPrivacyDialog, boolean hasUserConsent, int[] additionalConsentIds);
    public static native void cADLA(String adInfo);
    public static native void cADFLA(int format, String adUnitId, int code, String message);
    public static native void cADDA(String adInfo);
    public static native void cADHA(String adInfo);
    public static native void cADCA(String adInfo);
    public static native void cADFDA(String adInfo, int code, String message, int mediatedCode, String mediatedMessage);
    public static native void cADPRFA(String adInfo);
    public static native void cADRUFA(String adInfo);
    public static native void cADEG(boolean purposeConsent, int[] additionalConsentIds);

    private static ApplovinAdManager.AdFormat format(int f) {
        return ApplovinAdManager.AdFormat.values()[f];
    }

    public static void cpp_i(String sdkKey, boolean conditional) {
        ApplovinAdManager.getInstance().initialize2(sdkKey, conditional);
    }

    public static void cpp_sAU(int f, List adUnits, List adUnitGroups) {
        ApplovinAdManager.getInstance().setAdUnits(format(f), adUnits, adUnitGroups);
    }

    public static void cpp_l(int f) {
        ApplovinAdManager.getInstance().loadAdFormat(format(f));
    }

    public static boolean cpp_iR(int f) {
        return ApplovinAdManager.getInstance().isAdFormatReady(format(f));
    }

    public static boolean cpp_iL(int f) {
        return ApplovinAdManager.getInstance().isAdFormatLoading(format(f));
    }

    public static void cpp_s(int f, String placement) {
        ApplovinAdManager.getInstance().showAdFormat(format(f), placement);
    }

    public static void cpp_cB(String adUnitId, boolean adaptive, String placement, int backgroundColor, int extraHeight) {
        ApplovinAdManager.getInstance().configureBanner(adUnitId, adaptive, placement, backgroundColor, extraHeight);
    }

    public static void cpp_crB() {
        ApplovinAdManager.getInstance().createBanner();
    }

    public static void cpp_clB() {
        ApplovinAdManager.getInstance().clearBanner();
    }

    public static void cpp_sBH(boolean hidden) {
        ApplovinAdManager.getInstance().setBannerHidden(hidden);
    }

    public static float cpp_gBH() {
        return ApplovinAdManager.getInstance().getBannerHeight();
    }

    public static void cpp_sUC(boolean consent) {
        ApplovinAdManager.getInstance().setUserConsent(consent);
    }

    public static void cpp_sDNS(boolean doNotSell) {
        ApplovinAdManager.getInstance().setDoNotSell(doNotSell);
    }

    public static String cpp_gTS() {
        return ApplovinAdManager.getInstance().getTcString();
    }

    public static void cpp_sCF() {
        ApplovinAdManager.getInstance().showCmpFlow();
    }

    public static void cpp_sMD() {
        ApplovinAdManager.getInstance().showMediationDebugger2();
    }

    public static String cpp_gMNJ() {
        return ApplovinAdManager.getInstance().getMediatedNetworksJson();
    }

    public static void cpp_sLEP(String key, Object value, int adType) {
        ApplovinAdManager.getInstance().setLocalExtraParameter2(key, value, AdLoader.AdType2.values()[adType]);
    }

    /** Registers a pre-load hook for the types whose key is given (see AdLoader). */
    public static void cpp_rAL(String adUnitId, String network, String tag) {
        ApplovinAdManager.getInstance().registerCallback(new AdLoader(adUnitId, network, tag));
    }
}
