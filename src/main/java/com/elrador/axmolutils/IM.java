/*
 * Each static cpp_ method forwards its argument unchanged to the matching method of
 * BillingManager.getInstance(), while the static native methods give Java an entry point back into
 * native code.
 */
package com.elrador.axmolutils;

import java.util.HashMap;

/**
 * Thin bridge to the BillingManager singleton; the native methods are callbacks implemented in
 * native code.
 */
public class IM {
    /**
     * These have no Java body; calling one before its native library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native void onPRF(int id);
    public static native void onPC(String command);
    public static native void onRC(int code);
    public static native void onI(boolean ci);


    public static native void onPR(String text, String channel);
    public static native void onPRS(String text);

    public static native void onPF(String text, int offset);

    public static native void onPS(String text, String channel);

    public static void cpp_i(boolean k){
        BillingManager.getInstance().setPendingPurchasesEnabled(k);
    }

    public static boolean cpp_iA(){
        return BillingManager.getInstance().isBillingReady();
    }

    public static void cpp_p(String t){
        BillingManager.getInstance().launchPurchaseFlow(t);
    }

    public static void cpp_r(){
        BillingManager.getInstance().restorePurchases();
    }

    public static void cpp_rp(HashMap<String, Integer> m){
        BillingManager.getInstance().requestProductDetails(m);
    }

    public static void cpp_sbepk(String ek){
        BillingManager.getInstance().setPublicKey(ek);
    }
}
