package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigGroup {
private String name;
private boolean active;
private String version;
private List<String> hosts;
private List<AdItem> items;
private Map<String, FeatureSettings> settings;
private Map<String, CallbackHandler> values;
// Decoding mode flags, lookup table and offset for string constants.
private static boolean setOn = true;
private static char[] nums = {};
private static boolean setSpaces = true;
private static int keyOffset = 78;
// Rolling counters updated by the getters.
private static int numSpaces;
private static int spaceKey = 1;

public ConfigGroup(final String key, String name, JSONObject json) {
this.name = StringPool.intern(name);
this.version = StringPool.intern(json.optString(unscrambleText((String) null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (int[]) null, "").intern()));
this.active = json.optBoolean(unscrambleText((String) null, 127 - Color.red(0), (int[]) null, "").intern());

long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
this.hosts = orEmptyList(JsonUtils.mapArray(json.optJSONArray(unscrambleText((String) null, 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (int[]) null, "").intern()), new ConfigGroup$1()));

this.items = orEmptyList(JsonUtils.mapArray(json.optJSONArray(unscrambleText((String) null, View.combineMeasuredStates(0, 0) + 127, (int[]) null, "").intern()), new ConfigGroup$2()));

float maxVolume = AudioTrack.getMaxVolume();
this.settings = orEmptyMap(JsonUtils.mapObject(json.optJSONObject(unscrambleText((String) null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, (int[]) null, "").intern()), new ParsedObjectFactory()));

final CallbackHandler[] holder = new CallbackHandler[1];
holder[0] = null;
this.values = orEmptyMap(JsonUtils.mapObject(json.optJSONObject(unscrambleText((String) null, TextUtils.indexOf("", '0', 0, 0) + 128, (int[]) null, "").intern()), new ValueMapper(key, holder)));

}

// Reads the group's values, each chained to the one before (a named class: javac's name for an
// anonymous one here is taken by ConfigGroup$1).
private final class ValueMapper implements JsonUtils.JsonObjectMapper {
private final String key;
private final CallbackHandler[] holder;

ValueMapper(String key, CallbackHandler[] holder) {
this.key = key;
this.holder = holder;
}

@Override
public final Object map(JSONObject jsonObject, String name) {
CallbackHandler handler = new CallbackHandler(key, ConfigGroup.readName(ConfigGroup.this), name, jsonObject.optJSONObject(name), holder[0]);
holder[0] = handler;
return handler;
}
}

private static <K, V> Map<K, V> orEmptyMap(Map<K, V> map) {
int sum = spaceKey + 5;
int reduced = sum % 128;
numSpaces = reduced;
if (sum % 2 != 0) {
throw null;
}
if (map != null) {
reduced += 83;
spaceKey = reduced % 128;
return map;
}
HashMap<K, V> emptyMap = new HashMap<>();
int next = numSpaces + 15;
spaceKey = next % 128;
if (next % 2 == 0) {
throw null;
}
return emptyMap;
}

private static <T> List<T> orEmptyList(List<T> list) {
int sum = spaceKey + 21;
numSpaces = sum % 128;
if (sum % 2 != 0) {
throw null;
}
if (list != null) {
return list;
}
ArrayList<T> emptyList = new ArrayList<>();
int next = spaceKey + 119;
numSpaces = next % 128;
if (next % 2 != 0) {
throw null;
}
return emptyList;
}

static String readName(ConfigGroup group) {
int reduced = numSpaces = (spaceKey + 81) % 128;
String value = group.name;
int next = reduced + 39;
spaceKey = next % 128;
if (next % 2 == 0) {
throw null;
}
return value;
}

@Override
public final String toString() {
List entries = new ArrayList<>(this.values.values());
Collections.sort(entries, new ConfigGroup$3());
StringBuilder builder = new StringBuilder();
Iterator iterator = entries.iterator();
while (iterator.hasNext()) {
int sum = numSpaces + 7;
spaceKey = sum % 128;
int shift;
if (sum % 2 == 0) {
builder.append(((CallbackHandler) iterator.next()).toString());
shift = 15957 >> TextUtils.lastIndexOf("", '\u001f');
} else {
builder.append(((CallbackHandler) iterator.next()).toString());
shift = TextUtils.lastIndexOf("", '0') + 128;
}
builder.append(unscrambleText((String) null, shift, (int[]) null, "").intern());
numSpaces = (spaceKey + 115) % 128;
}

return builder.toString();
}

public final Map<String, FeatureSettings> getSettings() {
int sum = spaceKey + 21;
int reduced = sum % 128;
numSpaces = reduced;
if (sum % 2 != 0) {
throw null;
}
Map<String, FeatureSettings> map = this.settings;
reduced += 9;
spaceKey = reduced % 128;
if (reduced % 2 == 0) {
int trap = 46 / 0;
}
return map;
}

public final List<AdItem> getItems() {
int sum = numSpaces + 57;
spaceKey = sum % 128;
if (sum % 2 == 0) {
throw null;
}
return this.items;
}

public final String getName() {
int seed = spaceKey;
String value = this.name;
int sum = seed + 33;
numSpaces = sum % 128;
if (sum % 2 != 0) {
throw null;
}
return value;
}

public final boolean isActive() {
int sum = numSpaces + 105;
spaceKey = sum % 128;
if (sum % 2 == 0) {
throw null;
}
return this.active;
}

public final Map<String, CallbackHandler> getValues() {
int sum = spaceKey + 105;
int reduced = sum % 128;
numSpaces = reduced;
if (sum % 2 != 0) {
throw null;
}
Map<String, CallbackHandler> map = this.values;
reduced += 97;
spaceKey = reduced % 128;
if (reduced % 2 == 0) {
throw null;
}
return map;
}

public final String getVersion() {
int reduced = numSpaces = (spaceKey + 109) % 128;
String value = this.version;
spaceKey = (reduced + 117) % 128;
return value;
}

public final List<String> getHosts() {
int sum = spaceKey + 101;
int reduced = sum % 128;
numSpaces = reduced;
List<String> list;
if (sum % 2 != 0) {
list = this.hosts;
int trap = 79 / 0;
} else {
list = this.hosts;
}
reduced += 117;
spaceKey = reduced % 128;
if (reduced % 2 == 0) {
throw null;
}
return list;
}

// Decodes an obfuscated string constant by reversed lookups in the table.
private static String unscrambleText(String text, int shift, int[] key, String encoded) {
try {
byte[] bytes = null;
if (encoded != null) {
bytes = encoded.getBytes("");
}

char[] chars = null;
if (text != null) {
chars = text.toCharArray();
}

String result;
synchronized(DecodeTable.lock) {
char[] alphabet = nums;
int TAB_METH_CNT = keyOffset;
char[] decoded;
if (setOn) {
decoded = new char[DecodeTable.length = bytes.length];
DecodeTable.index = 0;

while (DecodeTable.index < DecodeTable.length) {
decoded[DecodeTable.index] = (char) (alphabet[bytes[DecodeTable.length - 1 - DecodeTable.index] + shift] - TAB_METH_CNT);
++DecodeTable.index;
}

return new String(decoded);
}

if (setSpaces) {
decoded = new char[DecodeTable.length = chars.length];
DecodeTable.index = 0;

while (DecodeTable.index < DecodeTable.length) {
decoded[DecodeTable.index] = (char) (alphabet[chars[DecodeTable.length - 1 - DecodeTable.index] - shift] - TAB_METH_CNT);
++DecodeTable.index;
}

return new String(decoded);
}

decoded = new char[DecodeTable.length = key.length];
DecodeTable.index = 0;

while (DecodeTable.index < DecodeTable.length) {
decoded[DecodeTable.index] = (char) (alphabet[key[DecodeTable.length - 1 - DecodeTable.index] - shift] - TAB_METH_CNT);
++DecodeTable.index;
}

result = new String(decoded);
}

return result;
} catch (Throwable thrown) {
throw sneakyThrow(thrown);
}
}

private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
throw (T) thrown;
}
}
