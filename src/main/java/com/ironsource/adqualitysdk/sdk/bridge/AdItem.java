package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdItem {
private String adId;
private ISAdQualityAdType adType;
private JSONObject extras;
private List<String> urls;
private String title;
private String subtitle;
// Rolling counters updated by the getters.
private static int setSpaces;
private static int numSpaces;
// Key and table used to decode string constants.
private static long spaceKey;
private static char[] nums;

public AdItem(JSONObject json) {
this.adType = ISAdQualityAdType.UNKNOWN;
long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
this.adId = StringPool.intern(json.optString(unscrambleChars((char) (26099 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), 1 + TextUtils.indexOf("", '0', 0, 0), 4 - Color.green(0)).intern()));
long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
String adTypeValue = StringPool.intern(json.optString(unscrambleChars((char) (4940 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 4 - View.resolveSize(0, 0), 6 - Color.alpha(0)).intern()));
if (!TextUtils.isEmpty(adTypeValue)) {
this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeValue));
}

this.extras = json.optJSONObject(unscrambleChars((char) TextUtils.getCapsMode("", 0, 0), 10 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 6 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
float scrollFriction = ViewConfiguration.getScrollFriction();
this.urls = JsonUtils.optList(json, unscrambleChars((char) (40976 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 15 - ImageFormat.getBitsPerPixel(0), 11 + MotionEvent.axisFromString("")).intern(), new ArrayList());
char titleOffset = (char) (45316 + (ViewConfiguration.getKeyRepeatDelay() >> 16));
long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
this.title = StringPool.intern(json.optString(unscrambleChars(titleOffset, 25 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 10 + KeyEvent.keyCodeFromString("")).intern()));
this.subtitle = StringPool.intern(json.optString(unscrambleChars((char) Gravity.getAbsoluteGravity(0, 0), 36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 14 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()));
}

public final String getSubtitle() {
int sum = setSpaces + 11;
int reduced = sum % 128;
numSpaces = reduced;
if (sum % 2 != 0) {
throw null;
}
String value = this.subtitle;
reduced += 29;
setSpaces = reduced % 128;
return value;
}

public final String getTitle() {
int reduced = numSpaces = (setSpaces + 7) % 128;
String value = this.title;
setSpaces = (reduced + 57) % 128;
return value;
}

public final JSONObject getExtras() {
int seed = setSpaces;
JSONObject value = this.extras;
numSpaces = (seed + 91) % 128;
return value;
}

public final ISAdQualityAdType getAdType() {
int sum = numSpaces + 115;
setSpaces = sum % 128;
if (sum % 2 == 0) {
throw null;
}
return this.adType;
}

public final String getAdId() {
int reduced = setSpaces = (numSpaces + 81) % 128;
String value = this.adId;
int sum = reduced + 107;
numSpaces = sum % 128;
if (sum % 2 != 0) {
int trap = 10 / 0;
}
return value;
}

public final List<String> getUrls() {
int seed = setSpaces;
List<String> value = this.urls;
int sum = seed + 31;
numSpaces = sum % 128;
if (sum % 2 != 0) {
throw null;
}
return value;
}

// Decodes an obfuscated string constant with a position-dependent XOR key.
private static String unscrambleChars(char charOffset, int cipherOffset, int strLength) {
synchronized(DecodeState.lock) {
String result = null;
char[] decoded = new char[strLength];
DecodeState.index = 0;

do {
if (DecodeState.index >= strLength) {
result = new String(decoded);
break;
}

decoded[DecodeState.index] = (char) (nums[DecodeState.index + cipherOffset] ^ (long) DecodeState.index * spaceKey ^ charOffset);
DecodeState.index += 1;
} while (true);

return result;
}
}

static {
setSpaces = 1;
numSpaces = 0;
nums = new char[0];
spaceKey = 1989832669443659133L;
}
}
