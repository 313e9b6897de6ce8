package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class PatternHelper {

    // Counters driven by the opaque branch checks below
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    private static int shiftOffset = 61;

    public static boolean isValidLength(String s, int maxLength) {
        if (!TextUtils.isEmpty(s)) {
            stateCounter = (stateIndex + 103) % 128;
            if (s.length() > 0 && s.length() <= maxLength) {
                stateIndex = (stateCounter + 37) % 128;
                return true;
            }
        }
        return false;
    }

    public static boolean isValidGzipBase64(String base64Data) {
        stateIndex = (stateCounter + 7) % 128;
        if (TaskExecutor.isDisabled()) {
            stateIndex = (stateCounter + 5) % 128;
            return false;
        }
        try {
            byte[] decoded = Base64.decode(base64Data, 0);
            ByteArrayInputStream bais = new ByteArrayInputStream(decoded);
            new GZIPInputStream(bais);
        } catch (Throwable ignored) {
            return false;
        }
        stateCounter = (stateIndex + 105) % 128;
        return true;
    }

    public static String decompressBase64(String base64Data) {
        int index = stateIndex;
        stateCounter = (index + 101) % 128;
        if (base64Data != null) {
            index += 25;
            stateCounter = index % 128;
            if (index % 2 == 0) {
                boolean disabled = TaskExecutor.isDisabled();
                int i = 24 / 0;
                if (disabled) return null;
            } else if (TaskExecutor.isDisabled()) {
                return null;
            }
            if (isValidGzipBase64(base64Data)) {
                try {
                    byte[] decoded = Base64.decode(base64Data, 0);
                    InputStream bais = new ByteArrayInputStream(decoded);
                    InputStream gzipStream = new GZIPInputStream(bais);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int bytesRead = gzipStream.read(buffer, 0, 8192);
                        if (bytesRead == -1) break;
                        out.write(buffer, 0, bytesRead);
                    }
                    gzipStream.close();
                    bais.close();
                    String result = new String(out.toByteArray(), decodeString(5 + (ViewConfiguration.getLongPressTimeout() >> 16), false, 129 + View.getDefaultSize(0, 0), "", 3 - View.getDefaultSize(0, 0)).intern());
                    return result;
                } catch (Throwable ignored) {
                    return null;
                }
            }
        }
        return null;
    }

    public static boolean matchesRegex(String s) {
        if (TextUtils.isEmpty(s)) {
            stateIndex = (stateCounter + 83) % 128;
            return false;
        }
        float length = PointF.length(0.0f, 0.0f);
        boolean matches = s.matches(decodeString(14 - (ViewConfiguration.getKeyRepeatDelay() >> 16), true, 130 - View.MeasureSpec.getSize(0), "", 1 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)).intern());
        stateIndex = (stateCounter + 109) % 128;
        return matches;
    }

    public static String removeSuffix(String s, String s2) {
        stateCounter = (stateIndex + 5) % 128;
        String result = s.substring(0, s.length() - s2.length());
        int i = stateCounter + 67;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static String anchorPattern(String s) {
        stateCounter = (stateIndex + 5) % 128;
        if (!TextUtils.isEmpty(s)) {
            int i = stateIndex + 59;
            stateCounter = i % 128;
            prefixCheck: {
                if (i % 2 == 0) {
                    ExpandableListView.getPackedPositionType(1L);
                    int startsWithArg = 6042 >>> TextUtils.indexOf("", 'g');
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    if (s.startsWith(decodeString(0, true, startsWithArg, "", 0).intern())) {
                        break prefixCheck;
                    }
                } else if (s.startsWith(decodeString(1 - ExpandableListView.getPackedPositionType(0L), true, 154 - TextUtils.indexOf("", '0'), "", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    break prefixCheck;
                }
                s = new StringBuilder().append(decodeString(7 - ImageFormat.getBitsPerPixel(0), false, TextUtils.getOffsetBefore("", 0) + 148, "", -16777209 - Color.rgb(0, 0, 0)).intern()).append(s).toString();
            }
            if (!s.endsWith(decodeString(-TextUtils.indexOf("", '0'), true, 97 + TextUtils.getCapsMode("", 0, 0), "", -MotionEvent.axisFromString("")).intern())) {
                s = new StringBuilder().append(s).append(decodeString(KeyEvent.keyCodeFromString("") + 7, false, ((android.os.Process.myPid() >> 22) + 147), "", 4 - ExpandableListView.getPackedPositionChild(0L)).intern()).toString();
            }
        }
        return s;
    }

    public static String findFirstMatch(String text, String str, boolean anchor) {
        String target = str;
        if (anchor) {
            stateCounter = (stateIndex + 65) % 128;
            target = anchorPattern(str);
        }
        List<String> matches = findAllMatches(text, target, true);
        if (matches.size() > 0) {
            String first = matches.get(0);
            int i = stateCounter + 65;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                int i1 = 97 / 0;
            }
            return first;
        }
        return null;
    }

    public static String findFirstMatchInList(String text, JSONArray patterns, boolean anchor) {
        stateCounter = (stateIndex + 69) % 128;
        int i = stateCounter % 2 == 0 ? 1 : 0;
        while (i < patterns.length()) {
            String pattern = patterns.optString(i);
            String match = findFirstMatch(text, pattern, anchor);
            if (match != null) {
                int i2 = stateIndex + 3;
                stateCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 68 / 0;
                }
                return match;
            }
            i++;
        }
        return null;
    }

    public static List<String> findAllMatchesInList(String text, JSONArray jsonArray) {
        List<String> matches = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            stateCounter = (stateIndex + 39) % 128;
            String pattern = jsonArray.optString(i);
            matches.addAll(findAllMatches(text, pattern, false));
        }
        int i = stateCounter + 85;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return matches;
    }

    public static List<String> findMatches(String text, String pattern) {
        int i = stateIndex + 49;
        stateCounter = i % 128;
        int i1 = i % 2;
        List<String> allMatches = findAllMatches(text, pattern, false);
        int i2 = stateCounter + 103;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 72 / 0;
        }
        return allMatches;
    }

    public static int compareVersions(String version1, String version2) {
        String v1 = version1.replaceAll(decodeString(7 - Color.blue(0), true, 128 - (ViewConfiguration.getEdgeSlop() >> 16), "", TextUtils.lastIndexOf("", '0', 0, 0) + 5).intern(), "");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String[] parts1 = v1.split(decodeString(2 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), true, 131 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), "", 2 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
        String v2 = version2.replaceAll(decodeString(7 - (ViewConfiguration.getWindowTouchSlop() >> 8), true, 128 - TextUtils.getOffsetBefore("", 0), "", 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), "");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        String[] parts2 = v2.split(decodeString(1 - TextUtils.indexOf("", '0'), true, 129 + (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)), "", 1 + (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1))).intern());
        int minLen = 0;

        while (minLen < parts1.length && minLen < parts2.length && parts1[minLen].equals(parts2[minLen])) {
            stateCounter = (stateIndex + 95) % 128;
            minLen++;
        }

        if (minLen < parts1.length) {
            int i = stateIndex + 107;
            int i2 = i % 128;
            stateCounter = i2;
            if (i % 2 == 0) {
                int length = parts2.length;
                throw null;
            }
            if (minLen < parts2.length) {
                i2 += 97;
                stateIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    int signum = Integer.signum(Integer.valueOf(parts1[minLen]).compareTo(Integer.valueOf(parts2[minLen])));
                    int i4 = 72 / 0;
                    return signum;
                }
                return Integer.signum(Integer.valueOf(parts1[minLen]).compareTo(Integer.valueOf(parts2[minLen])));
            }
        }

        int signum = Integer.signum(parts1.length - parts2.length);
        int i3 = stateIndex + 55;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 58 / 0;
        }
        return signum;
    }

    private static List<String> findAllMatches(String text, String str, boolean singleResult) {
        List<String> matches = new ArrayList<>();
        Matcher matcher = Pattern.compile(str).matcher(text);
        label_outer:
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                matches.add(matcher.group());
                if (singleResult) {
                    int i = stateCounter + 63;
                    stateIndex = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                    return matches;
                }
            } else {
                stateCounter = (stateIndex + 15) % 128;
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    matches.add(matcher.group(i));
                    if (singleResult) {
                        break label_outer;
                    }
                }
                stateIndex = (stateCounter + 111) % 128;
            }
        }
        return matches;
    }

    // Shifts each char, rotates the result by offset and optionally reverses it
    private static String decodeString(int n, boolean reverse, int value, String str, int offset) {
        char[] strArr = str != null ? str.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            char[] result = new char[n];
            DecodeState2.count = 0;
            while (DecodeState2.count < n) {
                DecodeState2.currentChar = strArr[DecodeState2.count];
                result[DecodeState2.count] = (char) (DecodeState2.currentChar + value);
                int i = DecodeState2.count;
                result[i] -= shiftOffset;
                DecodeState2.count = i + 1;
            }
            if (offset > 0) {
                DecodeState2.counter = offset;
                char[] tmp2 = new char[n];
                System.arraycopy(result, 0, tmp2, 0, n);
                System.arraycopy(tmp2, 0, result, n - DecodeState2.counter, DecodeState2.counter);
                System.arraycopy(tmp2, DecodeState2.counter, result, 0, n - DecodeState2.counter);
            }
            if (reverse) {
                char[] tmpString = new char[n];
                DecodeState2.count = 0;
                while (DecodeState2.count < n) {
                    tmpString[DecodeState2.count] = result[(n - DecodeState2.count) - 1];
                    DecodeState2.count++;
                }
                result = tmpString;
            }
            return new String(result);
        }
    }
}
