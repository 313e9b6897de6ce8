/*
 * Gives native code small device helpers through static cpp_ methods. Most read the current
 * locale, clock or OS state, or the current activity, at call time, and nothing is cached between
 * calls. The helpers that open other apps build an Intent and launch it through
 * safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6, using AppActivity's context.
 */
package com.elrador.cpp;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.DisplayCutout;

import com.applovin.sdk.AppLovinSdkUtils;
import com.safedk.android.utils.Logger;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ApplicationUtils {

    // CPP EXTERNAL METHODS
    public static String cpp_getCurrentLocaleCode() { return Locale.getDefault().toString(); }
    public static String cpp_getCurrentCountry() { return Locale.getDefault().getCountry(); }
    /**
     * getOffset uses the current instant, so daylight saving is included. The millisecond offset
     * becomes seconds, so UTC+2 gives 7200000 / 1000 = 7200.
     */
    public static int cpp_getTimezoneOffset() { return TimeZone.getDefault().getOffset(new Date().getTime())/1000; }
    public static String cpp_generateUniqueIdentifier() { return UUID.randomUUID().toString(); }
    public static String cpp_getSystemVersion() { return Build.VERSION.RELEASE; }

    public static String cpp_getCountryEmoji(final String iso) {
        // An empty iso falls back to the device's country.
        String countryISO = (iso.isEmpty()) ? cpp_getCurrentCountry() : iso;
        final String uppercase = countryISO.toUpperCase();
        // Each letter is shifted from A onto the Unicode regional indicator range, and two such
        // symbols together display as a flag. For example, U is 0x55, 0x55 - 0x41 = 20, and 20 +
        // 0x1F1E6 = 0x1F1FA.
        int firstLetter = Character.codePointAt(uppercase, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(uppercase, 1) - 0x41 + 0x1F1E6;
        // Both indices are read before this check, so the input or fallback needs at least two
        // characters. If either of those characters is not a letter, the result is empty.
        return Character.isLetter(uppercase.charAt(0)) && Character.isLetter(uppercase.charAt(1))
                ? new String(Character.toChars(firstLetter))+ new String(Character.toChars(secondLetter))
                : "";
    }

    public static float cpp_getTopPadding() {
        Cocos2dxActivity activity = ((Cocos2dxActivity) Cocos2dxActivity.getContext());
        // From Android P on, the display cutout's safe top inset in pixels is used, and no cutout
        // gives 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout cutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            return (cutout != null) ? cutout.getSafeInsetTop() : 0;
        } else {
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                // Pixels become dp by dividing by density. For example, 72px at density 3 gives
                // 24dp and so no inset, while 96px gives 32dp and an inset of 8dp converted back
                // to pixels.
                int heightInDp = (int) (activity.getResources().getDimension(resId) / activity.getResources().getDisplayMetrics().density);
                // Only the part of the status bar above 24dp counts as top inset.
                if (heightInDp > 24) {
                    return AppLovinSdkUtils.dpToPx(AppActivity.getContext(), heightInDp - 24);
                }
            }
            return 0;

        }
    }

    public static float cpp_getBottomPadding() {
        // Before Android P the cutout API does not exist, so the bottom inset is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Cocos2dxActivity activity = ((Cocos2dxActivity) Cocos2dxActivity.getContext());
            DisplayCutout cutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            return (cutout != null) ? cutout.getSafeInsetBottom() : 0;
        } else {
            return 0;
        }
    }

    public static String cpp_toUppercase(final String value) {
        // Uses the default locale, so the result for some letters depends on the device language.
        return value.toUpperCase();
    }

    public static String cpp_toLowercase(final String value) {
        return value.toLowerCase();
    }

    public static void cpp_askReview(final String appPackageName) {
        try {
            // Tries the store app's URI first. If no activity handles it, the web store page opens
            // instead, and a second failure propagates to the caller.
            ApplicationUtils.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(AppActivity.getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            ApplicationUtils.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(AppActivity.getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void cpp_openEmail(final String toEmailAddress, final String emailSubject) {
        // Only the subject is URI-encoded, and the address is inserted as given.
        String uriText = "mailto:" + toEmailAddress + "?subject=" + Uri.encode(emailSubject);
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(uriText));
        try {
            // A missing mail app is swallowed, so the call then does nothing visible.
            ApplicationUtils.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(AppActivity.getContext(), intent);
        } catch (ActivityNotFoundException e) {
            // no app can handle the e-mail intent
        }
    }

    public static void cpp_copyToClipboard(final String aTextToCopy ) {
        // API levels below 11 use the older android.text clipboard, which takes plain text only.
        if (Build.VERSION.SDK_INT < 11) {
            ClipboardManager clipboard = (ClipboardManager) AppActivity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(aTextToCopy);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) AppActivity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // "Copied Text" is the clip's label, and the copied content is aTextToCopy.
            ClipData clip = ClipData.newPlainText("Copied Text", aTextToCopy);
            clipboard.setPrimaryClip(clip);
        }
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns early instead of reaching startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
