/*
 * Static helpers that native code calls through the cpp_ methods, mostly reading device, locale
 * and package facts from the Axmol activity context or acting on it (store page, clipboard, mail,
 * haptics, screen wake). cpp_fL finds the app's native .so files in an ABI split APK, else in the
 * base APK, else in the native library folder. It passes each requested file to hashStream, which
 * writes a Base64 HMAC-SHA256 under the file's name into a JSON object.
 */
package com.elrador.axmolutils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.view.HapticFeedbackConstants;
import android.view.View;

import dev.axmol.lib.AxmolActivity;
import dev.axmol.lib.AxmolEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AU {
	/**
	 * Set to true by cpp_rFTCN and never reset in this class.
	 */
	public static boolean rated = false;

	/**
	 * Reads the stream to its end in 4096-byte chunks into an HMAC-SHA256 keyed with tokenKey,
	 * then stores the Base64 digest without line breaks in obj under key p. A later file with the
	 * same p overwrites the earlier entry. The caller closes the stream.
	 */
	private static void hashStream(InputStream is, String p, byte[] tokenKey, JSONObject obj) throws IOException, InvalidKeyException, NoSuchAlgorithmException, JSONException{
		Mac hmac = Mac.getInstance("HmacSHA256");
		SecretKeySpec keySpec = new SecretKeySpec(tokenKey, "HmacSHA256");
		hmac.init(keySpec);

		// hash file
		final byte[] buf = new byte[4096];
		int len;

		// Only the first len bytes of each read are fed, since a read can fill less than the whole
		// buffer.
		while ((len = is.read(buf,0,buf.length)) != -1) {
			hmac.update(buf,0,len);
		}
		byte[] rawHmac = hmac.doFinal();
		String base64Hash = Base64.encodeToString(rawHmac, Base64.NO_WRAP);
		obj.put(p, base64Hash);
	}

	/**
	 * Keeps the installed packages in input order. getPackageGids throws NameNotFoundException for
	 * a package the PackageManager cannot see, and that package is dropped. Duplicates in the
	 * input stay duplicated.
	 */
	public static List<String> cpp_aAOD(List<String> packageList){
		List<String> result = new ArrayList<>();

		PackageManager pm = AxmolActivity.getContext().getPackageManager();

		// keep only the packages that are installed
		for (String p : packageList) {
			try{
				pm.getPackageGids(p);
				result.add(p);
			} catch (PackageManager.NameNotFoundException ignored) {}
		}

		return result;
	}

	public static void cpp_aR(final String packageName) {
		try {
			AxmolActivity.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException anfe) {
			AxmolActivity.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	public static void cpp_cTC(String text) {
		ClipboardManager clipboard = (ClipboardManager) AxmolActivity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("Copied Text", text);
		clipboard.setPrimaryClip(clip);
	}

	/**
	 * Returns {"lib": {fileName: base64Hmac}} for the names listed under "lib", "{}" when that key
	 * is absent, and "" if an exception reaches the outer catch. Sources are tried in order while
	 * libLoaded is false: split APKs whose path holds the primary ABI with '-' turned to '_'
	 * (arm64-v8a becomes arm64_v8a), then ABI entries in the base APK, then nativeLibraryDir.
	 */
	public static String cpp_fL(Map<String, List<String>> targetLibList, byte[] tokenKey){
		String res = "";
		try {
			JSONObject ret = new JSONObject();
			boolean libLoaded = false;

			if (targetLibList.containsKey("lib")) {
				String abi = Build.SUPPORTED_ABIS[0];
				String arch = abi.replaceAll("-", "_");

				//hash libs
				JSONObject libObj = new JSONObject();
				// Null when the app has no split APKs, which sends the search straight to the base
				// APK.
				String[] splitPath = AxmolActivity.getContext().getApplicationInfo().splitSourceDirs;
				if(splitPath != null) {
					for (String s:splitPath) {
						if (s.contains(arch)) {
							JarFile jarFile = null;
							try {
								jarFile = new JarFile(s);
								Enumeration<JarEntry> enumEntries = jarFile.entries();
								while (enumEntries.hasMoreElements()) {
									JarEntry file = (JarEntry) enumEntries.nextElement();
									if (file.isDirectory() || !file.getName().endsWith(".so")) {
										continue;
									}
									String filename = file.getName();
									// Keeps the part after the last separator, so
									// lib/arm64-v8a/libfoo.so is matched as libfoo.so.
									filename = filename.substring(filename.lastIndexOf(File.separator) + 1);

									if (targetLibList.get("lib").contains(filename)) {
										InputStream is = jarFile.getInputStream(file);
										hashStream(is, filename, tokenKey, libObj);
										is.close();
									}

								}
								jarFile.close();
							} catch (IOException ignored) {} finally{
								if (jarFile != null) {
									try {
										jarFile.close();
									} catch (IOException ignored) {}
								}
							}
							// Any split whose path matches counts as loaded, even if none of its
							// entries were requested, which skips both fallbacks.
							libLoaded = true;
						}
					}
				}
				if (!libLoaded) {
					//extract apk to check lib files
					JarFile zipFile = null;
					try{
						String apkPath = AxmolActivity.getContext().getApplicationInfo().sourceDir;

						try {
							zipFile = new JarFile(apkPath);
							Enumeration<JarEntry> enumEntries = zipFile.entries();
							while (enumEntries.hasMoreElements()) {
								JarEntry file = (JarEntry) enumEntries.nextElement();

								String filename = file.getName();
								filename = filename.substring(filename.lastIndexOf(File.separator) + 1);

								// Here the entry name must contain the ABI with its '-', unlike
								// the split path check above.
								if (file.isDirectory() || !file.getName().contains(abi) || !file.getName().endsWith(".so")) {
									continue;
								}
								if (targetLibList.get("lib").contains(filename)) {
									InputStream is = zipFile.getInputStream(file);
									hashStream(is, filename, tokenKey, libObj);
									is.close();
								}
								// Set by the first .so under the ABI, requested or not; it only
								// decides whether the folder fallback runs.
								libLoaded = true;
							}

							zipFile.close();
						} catch (IOException ignored) {}
					} finally{
						if (zipFile != null) {
							try {
								zipFile.close();
							} catch (IOException ignored) {}
						}
					}
				}
				if (!libLoaded) {
					String soDir = AxmolActivity.getContext().getApplicationInfo().nativeLibraryDir;
					if(soDir != null){
						File f = new File(soDir);
						File[] files = f.listFiles( new FilenameFilter() {
							@Override
							public boolean accept(File dir, String name) {
								return name.endsWith(".so");
							}
						} );
						for (int j = 0; j < files.length; j++) {
							if(files[j].isDirectory()){
								continue;
							}
							// Matching on the bare file name gives the same JSON keys as the APK
							// sources.
							if (targetLibList.get("lib").contains(files[j].getName())) {
								FileInputStream ismd = new FileInputStream(files[j].getAbsolutePath());
								hashStream(ismd, files[j].getName(), tokenKey, libObj);
								ismd.close();
							}
						}
					}
				}
				ret.put("lib", libObj);
			}
			//convert result to string
			res =  ret.toString();
		} catch (Exception e) {
			e.printStackTrace();

		}
		return res;
	}

	public static String cpp_gBI() {
		return AxmolActivity.getContext().getPackageName();
	}

	public static int cpp_gBV() {
		try {
			return AxmolActivity.getContext().getPackageManager().getPackageInfo(AxmolActivity.getContext().getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return -1;
		}
	}

	public static String cpp_gCC() {
		return Locale.getDefault().getCountry();
	}

	/**
	 * Turns a two-letter region code into its pair of Unicode regional indicator symbols, using
	 * the default locale's country when c is empty. Each letter is shifted from 'A' (0x41) to
	 * U+1F1E6: "us" becomes "US", then 'U' 0x55 maps to 0x1F1FA and 'S' 0x53 to 0x1F1F8.
	 * Characters after the second are ignored; a non-letter in either place gives "".
	 */
	public static String cpp_gCE(String c) {
		if(c.isEmpty()){
			c = cpp_gCC();
		}
		c = c.toUpperCase();
		int firstLetter = Character.codePointAt(c, 0) - 0x41 + 0x1F1E6;
		int secondLetter = Character.codePointAt(c, 1) - 0x41 + 0x1F1E6;
		if (!Character.isLetter(c.charAt(0)) || !Character.isLetter(c.charAt(1))) {
			return "";
		}
		return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
	}

	public static String cpp_gCLC() {
		return Locale.getDefault().toString();
	}

	public static String cpp_gDA() {
		return Build.SUPPORTED_ABIS[0];
	}

	/**
	 * The prefix test is case-sensitive: maker "Acme" with model "Acme X1" gives "Acme X1", with
	 * model "X1" gives "Acme X1".
	 */
	public static String cpp_gDN() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return model;
		} else {
			return manufacturer + " " + model;
		}
	}

	/**
	 * Returns the hex MD5 of the device's ANDROID_ID.
	 * Each byte is written without zero padding, so the result can be shorter than 32 characters.
	 */
	public static String cpp_gDUI() {
		StringBuffer sb = new StringBuffer();
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(Settings.Secure.getString(AxmolActivity.getContext().getContentResolver(), Settings.Secure.ANDROID_ID).getBytes());
			final byte[] resultByte = digest.digest();
			for (int i = 0; i < resultByte.length; i++) {
				sb.append(Integer.toHexString(0xFF & resultByte[i]));
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	public static String cpp_gSV() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Offset of the default zone from UTC in seconds at this instant, daylight saving included;
	 * UTC+5:30 gives 19800.
	 */
	public static int cpp_gTO() {
		long time = new Date().getTime();
		return TimeZone.getDefault().getOffset(time) / 1000;
	}

	public static boolean cpp_hIA() {
		View v = AxmolEngine.getActivity().findViewById(android.R.id.content);
		return v.isHapticFeedbackEnabled();
	}

	public static void cpp_hIO() {
		if (!cpp_hIA()) {
			return;
		}

		View v = AxmolEngine.getActivity().findViewById(android.R.id.content);
		v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
	}

	/**
	 * Only the subject is percent-encoded; the recipient goes in as given. If no app handles
	 * ACTION_SENDTO, nothing happens.
	 */
	public static void cpp_oE(String recipient, String subject) {
		String uri = "mailto:" + recipient + "?subject=" + Uri.encode(subject);

		Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setData(Uri.parse(uri));
		try {
			AxmolActivity.getContext().startActivity(intent);
		} catch (ActivityNotFoundException anfe_activity) {}
	}

	public static void cpp_rFTCN() {
		rated = true;
	}

	/**
	 * Window flags are changed on the UI thread; true keeps the screen on, false lets it sleep
	 * again.
	 */
	public static void cpp_sITD(boolean value) {
		final Activity activity = AxmolEngine.getActivity();
		if (value) {
			activity.runOnUiThread(() -> activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		} else {
			activity.runOnUiThread(() -> activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		}
	}

	/**
	 * With no locale argument, the default locale's case rules apply, as in cpp_tU.
	 */
	public static String cpp_tL(String s) {
		return s.toLowerCase();
	}

	public static String cpp_tU(String s) {
		return s.toUpperCase();
	}
}
