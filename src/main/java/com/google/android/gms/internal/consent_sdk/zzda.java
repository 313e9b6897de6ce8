package com.google.android.gms.internal.consent_sdk;

import android.webkit.WebView;

import androidx.annotation.GuardedBy;

import com.safedk.android.internal.partials.AdMobNetworkBridge;

public final class zzda {

  // Set by the first call to zza() and reused by later calls.
  @GuardedBy("zzda.class")
  private static Boolean zza;

  public static void zza(WebView webView, String javascript) {
    boolean jsSupported;
    synchronized (zzda.class) {
      if (zza == null) {
        // Probe with an empty script to find out whether evaluateJavascript can be used.
        try {
          webView.evaluateJavascript("(function(){})()", null);
          zza = true;
        } catch (IllegalStateException e) {
          zza = false;
        }
      }
      jsSupported = zza;
    }
    if (jsSupported) {
      webView.evaluateJavascript(javascript, null);
    } else {
      // Otherwise, run the equivalent javascript via a loadUrl.
      AdMobNetworkBridge.webviewLoadUrl(webView, "javascript:".concat(javascript));
    }
  }

  private zzda() {}
}
