package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class FeatureSettings {
// Rolling counters updated by the getters.
private static int checkState;
private static int checkSeed = 1;
// Width and contents of the grid used to decode string constants.
private static char tableWidth = '\u0004';
private static char[] table = {};
private boolean verbose;
private boolean enabled;
private String label;

public FeatureSettings(JSONObject json) {
this.verbose = json.optBoolean(unscramble(10 + (ViewConfiguration.getDoubleTapTimeout() >> 16), "", (byte) (18 + Drawable.resolveOpacity(0, 0))).intern());
long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
this.enabled = json.optBoolean(unscramble(10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), "", (byte) (47 + TextUtils.indexOf("", "", 0, 0))).intern());
long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
this.label = StringPool.intern(json.optString(unscramble(7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "", (byte) (39 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern()));
}

public final boolean isVerbose() {
int seed = checkSeed;
boolean value = this.enabled;
checkState = (seed + 119) % 128;
return value;
}

public final boolean isEnabled() {
int seed = checkSeed;
boolean value = this.verbose;
checkState = (seed + 71) % 128;
return value;
}

public final String getLabel() {
int sum = checkSeed + 93;
checkState = sum % 128;
if (sum % 2 != 0) {
String value = this.label;
int trap = 34 / 0;
return value;
}
return this.label;
}

// Decodes an obfuscated string constant by pairwise lookups in the grid.
private static String unscramble(int length, String source, byte shift) {
int firstIndex = 0;
int secondIndex = 0;
char[] sourceChars = null;
if (source != null) {
sourceChars = source.toCharArray();
}

String result;
synchronized(CipherState4.lock) {
char[] CHARACTERS = table;
char TAB_METH_CNT = tableWidth;
char[] cipherText = new char[length];
boolean odd = length % 2 != 0;
if (odd) {
cipherText[--length] = (char)(sourceChars[length] - shift);
}

if (length > 1) {
CipherState4.index = 0;

while(CipherState4.index < length) {
CipherState4.cur = sourceChars[CipherState4.index];
CipherState4.next = sourceChars[CipherState4.index + 1];
if (CipherState4.cur == CipherState4.next) {
cipherText[CipherState4.index] = (char)(CipherState4.cur - shift);
cipherText[CipherState4.index + 1] = (char)(CipherState4.next - shift);
} else {
CipherState4.curRow = CipherState4.cur / TAB_METH_CNT;
CipherState4.curCol = CipherState4.cur % TAB_METH_CNT;
CipherState4.nextRow = CipherState4.next / TAB_METH_CNT;
CipherState4.nextCol = CipherState4.next % TAB_METH_CNT;
if (CipherState4.curCol == CipherState4.nextCol) {
CipherState4.curRow = (CipherState4.curRow + TAB_METH_CNT - 1) % TAB_METH_CNT;
CipherState4.nextRow = (CipherState4.nextRow + TAB_METH_CNT - 1) % TAB_METH_CNT;
firstIndex = CipherState4.curRow * TAB_METH_CNT + CipherState4.curCol;
secondIndex = CipherState4.nextRow * TAB_METH_CNT + CipherState4.nextCol;
cipherText[CipherState4.index] = CHARACTERS[firstIndex];
cipherText[CipherState4.index + 1] = CHARACTERS[secondIndex];
} else if (CipherState4.curRow == CipherState4.nextRow) {
CipherState4.curCol = (CipherState4.curCol + TAB_METH_CNT - 1) % TAB_METH_CNT;
CipherState4.nextCol = (CipherState4.nextCol + TAB_METH_CNT - 1) % TAB_METH_CNT;
firstIndex = CipherState4.curRow * TAB_METH_CNT + CipherState4.curCol;
secondIndex = CipherState4.nextRow * TAB_METH_CNT + CipherState4.nextCol;
cipherText[CipherState4.index] = CHARACTERS[firstIndex];
cipherText[CipherState4.index + 1] = CHARACTERS[secondIndex];
} else {
firstIndex = CipherState4.curRow * TAB_METH_CNT + CipherState4.nextCol;
secondIndex = CipherState4.nextRow * TAB_METH_CNT + CipherState4.curCol;
cipherText[CipherState4.index] = CHARACTERS[firstIndex];
cipherText[CipherState4.index + 1] = CHARACTERS[secondIndex];
}
}

CipherState4.index += 2;
}
}

result = new String(cipherText);
}

return result;
}
}
