package com.elrador.axmolutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ApplicationPackageManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.view.HapticFeedbackConstants;
import android.view.WindowManager;

import com.elrador.cpp.AppActivity;
import com.lorlevan.mrbullet.BuildConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AUTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    @Test
    public void appAndDeviceInfoAreTheirOwnValues() {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        try {
            Locale.setDefault(new Locale("fr", "CA"));
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
            ShadowBuild.setManufacturer("Acme");
            ShadowBuild.setModel("Phone 7");
            Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");

            assertEquals(BuildConfig.APPLICATION_ID, AU.cpp_gBI());
            assertEquals(BuildConfig.VERSION_CODE, AU.cpp_gBV());
            assertEquals(Build.VERSION.RELEASE, AU.cpp_gSV());
            assertEquals(Build.SUPPORTED_ABIS[0], AU.cpp_gDA());
            assertEquals("Acme Phone 7", AU.cpp_gDN());
            assertEquals("CA", AU.cpp_gCC());
            assertEquals("fr_CA", AU.cpp_gCLC());
            assertEquals(19800, AU.cpp_gTO());
            assertEquals("\uD83C\uDDE8\uD83C\uDDE6", AU.cpp_gCE(""));
            // MD5("abc"), each byte in hex without zero padding.
            assertEquals("90150983cd24fb0d6963f7d28e17f72", AU.cpp_gDUI());
            assertEquals("abc", AU.cpp_tL("AbC"));
            assertEquals("ABC", AU.cpp_tU("AbC"));
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void deviceNameAndFlagRules() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Acme Phone 7");
        assertEquals("Acme Phone 7", AU.cpp_gDN());
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", AU.cpp_gCE("us"));
        assertEquals("", AU.cpp_gCE("u1"));
    }

    /** Android's answer to an unknown package, which Robolectric's package manager doesn't give. */
    @Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
    public static class PackageGids extends ShadowApplicationPackageManager {
        @Implementation
        protected int[] getPackageGids(String packageName) throws PackageManager.NameNotFoundException {
            getPackageInfo(packageName, 0);
            return new int[0];
        }
    }

    @Test
    @Config(shadows = PackageGids.class)
    public void installedAppsFilterKeepsInstalledNamesInOrder() {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.game";
        shadowOf(activity.getPackageManager()).installPackage(other);

        assertEquals(List.of("com.other.game", BuildConfig.APPLICATION_ID),
                AU.cpp_aAOD(List.of("not.installed", "com.other.game", BuildConfig.APPLICATION_ID)));
        assertEquals(List.of(), AU.cpp_aAOD(List.of()));
    }

    private static String hmac(byte[] key, byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return Base64.encodeToString(mac.doFinal(data), Base64.NO_WRAP);
    }

    private File zip(String name, Map<String, byte[]> entries) throws Exception {
        File file = new File(folder.getRoot(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                out.putNextEntry(new ZipEntry(e.getKey()));
                out.write(e.getValue());
            }
        }
        return file;
    }

    @Test
    public void libraryHashesOfTheListedLibrariesInTheApk() throws Exception {
        String abi = Build.SUPPORTED_ABIS[0];
        byte[] key = "token".getBytes();
        byte[] game = new byte[5000];
        java.util.Arrays.fill(game, (byte) 7);
        ApplicationInfo info = activity.getApplicationInfo();
        info.splitSourceDirs = null;
        info.sourceDir = zip("base.apk", Map.of("lib/" + abi + "/libgame.so", game,
                "lib/" + abi + "/libother.so", new byte[]{1},
                "lib/another-abi/libgame.so", new byte[]{2})).getPath();

        String json = AU.cpp_fL(Map.of("lib", List.of("libgame.so", "libmissing.so")), key);

        assertEquals("{\"lib\":{\"libgame.so\":\"" + hmac(key, game).replace("/", "\\/") + "\"}}", json);
        assertEquals("{}", AU.cpp_fL(Map.of(), key));
    }

    @Test
    public void libraryHashesPreferTheAbiSplitThenTheLibraryFolder() throws Exception {
        String abi = Build.SUPPORTED_ABIS[0];
        byte[] key = "k".getBytes();
        ApplicationInfo info = activity.getApplicationInfo();
        info.sourceDir = zip("base.apk", Map.of("lib/" + abi + "/libgame.so", new byte[]{1})).getPath();
        info.splitSourceDirs = new String[]{zip("split_config." + abi.replace('-', '_') + ".apk",
                Map.of("lib/" + abi + "/libgame.so", new byte[]{2})).getPath()};
        assertTrue(AU.cpp_fL(Map.of("lib", List.of("libgame.so")), key).contains(hmac(key, new byte[]{2}).replace("/", "\\/")));

        File dir = folder.newFolder("native");
        Files.write(new File(dir, "libgame.so").toPath(), new byte[]{3});
        info.splitSourceDirs = null;
        info.sourceDir = zip("noabi.apk", Map.of("classes.dex", new byte[]{0})).getPath();
        info.nativeLibraryDir = dir.getPath();
        assertTrue(AU.cpp_fL(Map.of("lib", List.of("libgame.so")), key).contains(hmac(key, new byte[]{3}).replace("/", "\\/")));
    }

    @Test
    public void storePageMailClipboardHapticsScreenOnAndRated() {
        AU.cpp_aR("com.other.game");
        assertEquals(Uri.parse("market://details?id=com.other.game"), shadowOf(activity).getNextStartedActivity().getData());

        AU.cpp_oE("help@example.org", "Level 3");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.org?subject=Level%203", mail.getDataString());

        AU.cpp_cTC("code 42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        assertTrue(AU.cpp_hIA());
        AU.cpp_hIO();
        assertEquals(HapticFeedbackConstants.LONG_PRESS, shadowOf((android.view.View) activity.findViewById(android.R.id.content)).lastHapticFeedbackPerformed());

        AU.cpp_sITD(true);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        AU.cpp_sITD(false);
        assertFalse((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        AU.cpp_rFTCN();
        assertTrue(AU.rated);
    }

    @Test
    public void storePageFallsBackToTheWebWithoutAStoreAndMailWithoutAppIsIgnored() {
        shadowOf(activity.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=com.other.game";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);

        AU.cpp_aR("com.other.game");
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());

        AU.cpp_oE("help@example.org", "Hi");
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
