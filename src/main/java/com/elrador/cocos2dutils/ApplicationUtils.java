/*
 * Static helpers that report device and locale facts and drive platform UI: locale, country and
 * timezone values, version numbers, a hashed device identifier, safe-area insets, screen-wake
 * control, store and email intents, and clipboard copy. Methods that touch the window or start
 * activities take the current context from Cocos2dxActivity.getContext() and cast it to an
 * activity, so they expect that context to be a Cocos2dxActivity. Window changes are posted with
 * runOnUiThread, and each activity launch goes through the logging wrapper at the end of the
 * class.
 */
package com.elrador.cocos2dutils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.WindowManager;

import com.applovin.sdk.AppLovinSdkUtils;
import com.elrador.cpp.AppActivity;
import com.safedk.android.utils.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ApplicationUtils {

    public static String cpp_getCurrentLocaleCode() {
        return Locale.getDefault().toString();
    }

    public static String cpp_getCurrentCountry() {
        return Locale.getDefault().getCountry();
    }

    public static int cpp_getTimezoneOffset() {
        // getOffset returns milliseconds, including any daylight-saving shift in effect now, so
        // dividing by 1000 gives seconds; for example UTC+2 gives 7200000 / 1000 = 7200.
        return TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
    }

    public static String cpp_generateUniqueIdentifier() {
        return UUID.randomUUID().toString();
    }

    public static void cpp_setIdleTimerDisabled(boolean disabled) {
        // The window flag change is posted to the UI thread, so this method can be called from
        // other threads.
        final Cocos2dxActivity activity = ((Cocos2dxActivity)Cocos2dxActivity.getContext());

        if (disabled) {
            activity.runOnUiThread(() -> activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        } else {
            activity.runOnUiThread(() -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        }
    }

    public static String cpp_getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int cpp_getBuildVersion() {
        try {
            // Any failure, including a missing package entry, yields -1, so callers get a number
            // rather than an exception.
            PackageInfo pInfo = Cocos2dxActivity.getContext().getPackageManager().getPackageInfo(Cocos2dxActivity.getContext().getPackageName(), 0);
            return pInfo.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    public static String cpp_getCountryEmoji(final String countryISO) {

        // An empty argument falls back to the device locale's country, and upper-casing makes
        // lower-case input map the same way.
        String countryCode = countryISO.isEmpty() ? cpp_getCurrentCountry() : countryISO;
        countryCode = countryCode.toUpperCase();

        if (countryCode.length() < 2) {
            return "";
        }

        // Each letter A to Z is shifted into the Unicode regional indicator range starting at
        // U+1F1E6; for "US", 'U' (0x55) gives 0x55 - 0x41 + 0x1F1E6 = 0x1F1FA and 'S' gives
        // 0x1F1F8, and that pair of symbols is displayed as a flag.
        int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;

        // Only the first two characters are used, so longer input is cut to its first two; a
        // non-letter in either place yields an empty string.
        if (!Character.isLetter(countryCode.charAt(0)) || !Character.isLetter(countryCode.charAt(1))) {
            return "";
        }

        final char[] tChars = Character.toChars(firstLetter);
        final char[] tChars2 = Character.toChars(secondLetter);
        return new String(tChars) + new String(tChars2);

    }

    public static String cpp_getDeviceUniqueIdentifier(){
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            // String.valueOf turns a null ANDROID_ID into the text "null", so hashing still
            // proceeds.
            messageDigest.update(String.valueOf(Settings.Secure.getString(Cocos2dxActivity.getContext().getContentResolver(), Settings.Secure.ANDROID_ID)).getBytes());

            byte[] resultByte = messageDigest.digest();

            StringBuffer sb = new StringBuffer();

            // Each digest byte is masked to 0 to 255 and appended in hexadecimal with no
            // separator.
            for (int i = 0; i < resultByte.length; i++) {
                sb.append(Integer.toHexString((int) (resultByte[i] & 0xff)));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Reached only when the MD5 algorithm is unavailable.
        return "";
    }

    public static float cpp_getTopPadding() {

        final Cocos2dxActivity activity = ((Cocos2dxActivity)Cocos2dxActivity.getContext());

        // From API level 28 the value is the display cutout's top safe inset in pixels, and a
        // device without a cutout gets zero.
        if(Build.VERSION.SDK_INT >= 28) {
            final DisplayCutout displayCutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();

            if(displayCutout == null) {
                return 0;
            }
            else
                return displayCutout.getSafeInsetTop();
        }

        // Older versions read the platform status bar height resource and divide its pixel size by
        // density to get dp; for example 96 px at density 3.0 gives 32 dp, so 8 dp is converted
        // back to pixels and returned.
        final int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            final int heightInDp = (int) (activity.getResources().getDimension(resourceId) / activity.getResources().getDisplayMetrics().density);

            if(heightInDp <= 24) {
                return 0;
            }

            // only the part of the status bar taller than the standard 24dp counts as padding
            int heightInPixels = AppLovinSdkUtils.dpToPx(AppActivity.getContext(), heightInDp-24);
            return heightInPixels;
        }

        // Zero is also returned when the status bar resource is not found.
        return 0;
    }

    public static float cpp_getBottomPadding() {

        final Cocos2dxActivity activity = ((Cocos2dxActivity)Cocos2dxActivity.getContext());

        // Only API 28 or later with a cutout reports a bottom inset; every other case returns
        // zero.
        if(Build.VERSION.SDK_INT >= 28) {
            final DisplayCutout displayCutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();

            if(displayCutout != null) {
                return displayCutout.getSafeInsetBottom();
            }
        }

        return 0;
    }

    public static String cpp_toUppercase(String input) {
        return input.toUpperCase();
    }

    public static String cpp_toLowercase(String input) {
        return input.toLowerCase();
    }

    /**
     * The store app is tried first through a market URI, and if no activity handles it, the same
     * product page is opened as a web URL.
     */
    public static void cpp_askReview(final String packageName) {
        try {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(AppActivity.getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(AppActivity.getContext(), new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void cpp_openEmail(final String emailTo, final String emailSubject) {

        String uriText;
        // Only the subject is percent-encoded; the recipient is inserted as given.
        uriText = "mailto:" + emailTo + "?subject=" + Uri.encode(emailSubject);

        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse(uriText));

        try {
            // When no app can handle mailto, the exception is swallowed and nothing happens.
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(AppActivity.getContext(), sendIntent);
        }catch (ActivityNotFoundException e) {

        }
    }

    public static void cpp_copyToClipboard(final String copyText) {

        ClipboardManager clipboard = (ClipboardManager) AppActivity.getContext().getSystemService(AppActivity.getContext().CLIPBOARD_SERVICE);
        // The label describes the clip; the text itself is copied unchanged.
        ClipData clip = ClipData.newPlainText("Copied Text", copyText);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Logs the call, then starts the activity. A null intent is ignored after logging, and
     * startActivity exceptions such as ActivityNotFoundException reach the caller, which the store
     * fallback in cpp_askReview depends on.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
