/*
 * Validates custom mediation revenue reports and sends each valid one as an event carrying a JSON
 * payload, with later bookkeeping tied to activity teardown. reportRevenue checks the revenue
 * amount, the mediation network and the ad type, logging an error and stopping at the first failed
 * check. A valid report is serialized by toJson and sent on the SDK executor, which then sets
 * reportPending. The constructor registers an activity listener whose destroy callback logs one
 * more event and clears the flag if it is set. All event names and error texts come from the
 * static decode helpers, and stateA/stateB act as shared counters whose parity picks some
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

/**
 * One instance holds the sender and the pending flag. The decode helpers and the parity counters
 * are static, so every instance shares them.
 */
public final class RevenueReporter {

    /**
     * Both counters are updated modulo 128 in almost every method, so they stay in 0..127, and
     * their parity decides between paired branches.
     */
    static int stateA;
    static int stateB;
    /**
     * Lookup table read by decode; callers must keep offset + length within its size.
     */
    private static char[] cipherChars;
    private static long cipherKey;
    private static int decodeKey;

    /**
     * Receives both the revenue event from reportRevenue and the follow-up event logged when an
     * activity is destroyed.
     */
    final EventSender2 eventSender;
    /**
     * Set only after a revenue event has been sent. It is cleared by the destroy callback, so at
     * most one follow-up event is logged per run of sent reports.
     */
    boolean reportPending;

    public RevenueReporter(final EventSender2 eventSender) {
        this.eventSender = eventSender;

        // The callback only queues a task; the check and clearing of reportPending happen later on
        // the task executor.
        ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
            @Override
            public final void onActivityDestroyed(Activity activity) {
                TaskExecutor.execute(new BaseTask() {
                    private static int counterB;
                    private static int counterA = 1;
                    private static char key4 = '\ubb64';
                    private static char key3 = '\ufc35';
                    private static char key1 = '\u4024';
                    private static char key2 = '\u4f99';

                    // Decodes the string two chars at a time with 16 rounds of a TEA-style block cipher.
                    private static String decodeBlocks(String encoded, int length) {
                        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
                        synchronized (BlockDecodeState.lock) {
                            // Each pass writes two chars, so the encoded input must have an even
                            // length, or reading position + 1 goes out of bounds.
                            char[] result = new char[encodedChars.length];
                            BlockDecodeState.position = 0;
                            char[] pair = new char[2];
                            while (BlockDecodeState.position < encodedChars.length) {
                                int position = BlockDecodeState.position;
                                pair[0] = encodedChars[position];
                                pair[1] = encodedChars[position + 1];
                                int sum = 58224;
                                for (int round = 0; round < 16; round++) {
                                    char high = pair[1];
                                    char low = pair[0];
                                    // Arithmetic runs in int and is cast back to char, so only the
                                    // low 16 bits of each half survive a round.
                                    char decoded = (char) (high - ((low + sum) ^ ((low << 4) + key3) ^ ((low >>> 5) + key4)));
                                    pair[1] = decoded;
                                    int mixed = (decoded + sum) ^ ((decoded << 4) + key1);
                                    pair[0] = (char) (low - (((decoded >>> 5) + key2) ^ mixed));
                                    sum -= 40503;
                                }
                                int target = BlockDecodeState.position;
                                result[target] = pair[0];
                                result[target + 1] = pair[1];
                                BlockDecodeState.position = target + 2;
                            }
                            // The block output can be longer than needed; only the first length
                            // chars are kept.
                            return new String(result, 0, length);
                        }
                    }

                    @Override
                    public final void run() throws Exception {
                        // Advances counterA by 89 and keeps it below 128 through counterB. Both
                        // branches log the same event and clear the flag only when a report is
                        // pending.
                        int i = counterA + 89;
                        counterB = i % 128;
                        if (i % 2 != 0) {
                            boolean pending = reportPending;
                            int unused = 76 / 0;
                            if (pending) {
                                eventSender.logEvent(decodeBlocks("", 24 - TextUtils.indexOf("", "", 0)).intern());
                                reportPending = false;
                            }
                        } else if (reportPending) {
                            eventSender.logEvent(decodeBlocks("", 24 - TextUtils.indexOf("", "", 0)).intern());
                            reportPending = false;
                        }
                        counterB = (counterA + 19) % 128;
                    }
                });
            }
        };
        // Registration happens once per instance, so each constructed reporter adds its own
        // listener to the shared tracker.
        ActivityTracker.getInstance().addListener(activityLifecycleCallbacks);
    }

    /**
     * Maps each known network constant to its decoded name. Anything else, including null, falls
     * through and returns an empty string, which isValidNetwork treats as invalid.
     */
    private static String networkName(ISAdQualityMediationNetwork network) {
        if (network == ISAdQualityMediationNetwork.ADMOB) {
            return decode((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4990), 94 - KeyEvent.normalizeMetaState(0), 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        }
        if (network == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return decode((char) (48939 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 99 - (ViewConfiguration.getJumpTapTimeout() >> 16), 7 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        }
        if (network == ISAdQualityMediationNetwork.HELIUM) {
            return decode((char) TextUtils.indexOf("", ""), (ViewConfiguration.getWindowTouchSlop() >> 8) + 106, 6 - View.resolveSize(0, 0)).intern();
        }
        if (network == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            int length = 10 - (Process.myPid() >> 22);
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 196;
            long uptimeMillis = SystemClock.uptimeMillis();
            // The last argument is the sign of uptime plus 2, so it is 3 when uptime is positive.
            // decodeString uses it as the rotation amount.
            return decodeString(length, true, offset, "", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2).intern();
        }
        if (network == ISAdQualityMediationNetwork.MAX) {
            // For the MAX constant, the parity of stateA + 119 chooses between two decode calls
            // with different arguments.
            int i = stateA + 119;
            stateB = i % 128;
            if (i % 2 != 0) {
                return decode((char) KeyEvent.getDeadChar(1, 1), 58 >>> ViewConfiguration.getScrollDefaultDelay() % 104, 65 >> Process.myPid() * 42).intern();
            }
            return decode((char) KeyEvent.getDeadChar(0, 0), 112 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 8 - (Process.myPid() >> 22)).intern();
        }
        if (network == ISAdQualityMediationNetwork.UNITY) {
            stateA = (stateB + 11) % 128;
            return decode((char) (41068 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 120, KeyEvent.normalizeMetaState(0) + 8).intern();
        }
        if (network == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            int length = 12 - TextUtils.indexOf("", "");
            int offset = 191 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            // The rotation here is 4 minus the sign of the maximum volume, so it is 3 when the
            // volume is positive.
            return decodeString(length, false, offset, "", 4 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)).intern();
        }
        if (network == ISAdQualityMediationNetwork.OTHER) {
            int length = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            return decodeString(length, true, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 195, "", 2 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        }
        return "";
    }

    /**
     * Validation runs on the caller's thread, while serialization and sending run later on the SDK
     * executor. A rejected report never reaches the sender.
     */
    public final void reportRevenue(@NonNull final ISAdQualityCustomMediationRevenue customMediationRevenue) {
        if (isValidRevenue(customMediationRevenue)) {
            // The task captures the revenue object and reads it only when it runs, so fields
            // changed after this call may be what gets sent.
            TaskExecutor.execute(new BaseTask() {
                private static int indexA = 1;
                private static int indexB;
                private static int[] roundKeys = {};

                // Decodes pairs of ints with an 18-entry key schedule Feistel cipher.
                private static String decodeLongs(int[] data, int length) {
                    synchronized (CipherState.lock) {
                        char[] outputChars = new char[4];
                        char[] result = new char[data.length << 1];
                        // The key array is cloned because expandKey changes it in place, which
                        // leaves roundKeys unchanged for later calls.
                        int[] keys = roundKeys.clone();
                        CipherState.position = 0;
                        // Each pass consumes two ints and emits four chars, which is why the
                        // result array is twice the input length.
                        while (CipherState.position < data.length) {
                            int position = CipherState.position;
                            int value1 = data[position];
                            outputChars[0] = (char) (value1 >> 16);
                            outputChars[1] = (char) value1;
                            int value2 = data[position + 1];
                            outputChars[2] = (char) (value2 >> 16);
                            outputChars[3] = (char) value2;
                            // The ints are split into chars and rebuilt to fill left and right,
                            // the two 32-bit Feistel halves.
                            CipherState.left = (outputChars[0] << 16) + outputChars[1];
                            CipherState.right = (outputChars[2] << 16) + outputChars[3];
                            CipherState.expandKey(keys);
                            for (int i = 0; i < 16; i++) {
                                CipherState.left ^= keys[i];
                                CipherState.right = CipherState.feistel(CipherState.left) ^ CipherState.right;
                                int temp = CipherState.left;
                                CipherState.left = CipherState.right;
                                CipherState.right = temp;
                            }
                            // This swap undoes the swap from the last round before the final
                            // whitening with keys 16 and 17.
                            int temp = CipherState.left;
                            CipherState.left = CipherState.right;
                            CipherState.right = temp;
                            CipherState.right ^= keys[16];
                            CipherState.left ^= keys[17];
                            outputChars[0] = (char) (CipherState.left >>> 16);
                            outputChars[1] = (char) CipherState.left;
                            outputChars[2] = (char) (CipherState.right >>> 16);
                            outputChars[3] = (char) CipherState.right;
                            // The schedule is expanded again after every block, so each block is
                            // decoded with a different key state.
                            CipherState.expandKey(keys);
                            int target = CipherState.position;
                            result[target << 1] = outputChars[0];
                            result[(target << 1) + 1] = outputChars[1];
                            result[(target << 1) + 2] = outputChars[2];
                            result[(target << 1) + 3] = outputChars[3];
                            CipherState.position = target + 2;
                        }
                        return new String(result, 0, length);
                    }
                }

                @Override
                public final void run() {
                    // The parity of indexA + 33 only changes how the requested length is derived.
                    // With positive CPU time, the sign term is 1, giving lengths 91 >>> 1 = 45 or
                    // 22 - 1 = 21.
                    int i5 = indexA + 33;
                    indexB = i5 % 128;
                    EventSender2 sender;
                    String eventName;
                    if (i5 % 2 != 0) {
                        sender = eventSender;
                        int[] encoded = {};
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        eventName = decodeLongs(encoded, 91 >>> (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    } else {
                        sender = eventSender;
                        int[] encoded = {};
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        eventName = decodeLongs(encoded, 22 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    }
                    // The payload is a one-element list holding the JSON built from the captured
                    // report.
                    sender.sendEvent(eventName.intern(), Collections.singletonList(toJson(customMediationRevenue)));
                    // The flag is set after sendEvent returns, so if sending throws, no follow-up
                    // is armed.
                    reportPending = true;
                    indexA = (indexB + 65) % 128;
                }
            }, SdkManager.getInstance().getExecutor());
            stateB = (stateA + 29) % 128;
        }
        stateB = (stateA + 89) % 128;
    }

    /**
     * A network is valid only when it is non-null and networkName returns a non-empty string for
     * it. On success, stateB is advanced from stateA.
     */
    private static boolean isValidNetwork(ISAdQualityMediationNetwork mediationNetwork) {
        if (mediationNetwork != null) {
            int i = stateB + 17;
            stateA = i % 128;
            int parity = i % 2;
            boolean empty = TextUtils.isEmpty(networkName(mediationNetwork));
            if (parity == 0) {
                int unused = 19 / 0;
                if (empty) {
                    return false;
                }
            } else if (empty) {
                return false;
            }
            stateB = (stateA + 49) % 128;
            return true;
        }
        return false;
    }

    /**
     * Checks run in a fixed order: amount, then network, then ad type. Each failure logs its own
     * error through ErrorLogger3 and returns false, and a null report returns false without
     * logging.
     */
    private boolean isValidRevenue(ISAdQualityCustomMediationRevenue customMediationRevenue) {
        if (customMediationRevenue != null) {
            int i = stateA + 1;
            stateB = i % 128;
            // The threshold depends on parity. For example, stateA = 1 gives i = 2, which is even,
            // so only revenue below 0.0 is rejected; with an odd i, anything below 1.0 is
            // rejected.
            if (i % 2 != 0 ? customMediationRevenue.getRevenue() < 1.0d : customMediationRevenue.getRevenue() < 0.0d) {
                ErrorLogger3.logError(decode((char) (Drawable.resolveOpacity(0, 0) + 8845), KeyEvent.keyCodeFromString(""), View.MeasureSpec.getMode(0) + 32).intern(),
                        decodeString(67 - (ViewConfiguration.getPressedStateDuration() >> 16), false, 182 - TextUtils.getCapsMode("", 0, 0), "", (byte) KeyEvent.getModifierMetaStateMask() + 10).intern());
                stateB = (stateA + 103) % 128;
                return false;
            }
            if (!isValidNetwork(customMediationRevenue.getMediationNetwork())) {
                char key = (char) (8845 - View.resolveSize(0, 0));
                long elapsedCpuTime = Process.getElapsedCpuTime();
                ErrorLogger3.logError(decode(key, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 32 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(),
                        decode((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42837), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32, 62 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
                int i1 = stateA + 67;
                stateB = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                return false;
            }
            // The double negation is the same as calling isSupportedAdType directly.
            if (!!isSupportedAdType(customMediationRevenue.getAdType())) {
                return true;
            }
            // This is reached only when the amount and network passed but the ad type is
            // unsupported.
            ErrorLogger3.logError(decode((char) ((Process.getThreadPriority(0) + 20 >> 6) + 8845), ExpandableListView.getPackedPositionChild(0L) + 1, (Process.myTid() >> 22) + 32).intern(),
                    decodeString((ViewConfiguration.getTapTimeout() >> 16) + 108, false, 181 - MotionEvent.axisFromString(""), "", 102 - TextUtils.getCapsMode("", 0, 0)).intern());
        }
        return false;
    }

    /**
     * Fills a Counter in a fixed order: a true flag, the revenue as a Double, the decoded network
     * name, then the placement. It returns the JSONObject that build produces.
     */
    private static JSONObject toJson(ISAdQualityCustomMediationRevenue customMediationRevenue) {
        Counter counter = new Counter();
        counter.put(true);
        counter.put(Double.valueOf(customMediationRevenue.getRevenue()));
        counter.putNetwork(networkName(customMediationRevenue.getMediationNetwork()));
        counter.put(customMediationRevenue.getPlacement());
        JSONObject jsonObject = counter.build();
        int i = stateA + 51;
        stateB = i % 128;
        if (i % 2 != 0) {
            int unused = 97 / 0;
        }
        return jsonObject;
    }

    // Shifts each char by the offset, rotates the result by the key and optionally reverses it.
    private static String decodeString(int length, boolean reverse, int offset, String encoded, int key) {
        String result;
        // decodeString requires key <= length, since the rotation copies key chars to the end and
        // length - key chars to the front.
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;

        synchronized (DecodeState2.lock) {
            char[] chars = new char[length];
            DecodeState2.position = 0;
            // Each output char is encoded[i] + offset - decodeKey, taken as a char. For example,
            // an input value of 65 with offset 100 gives 65 + 100 - 87 = 78.
            while (DecodeState2.position < length) {
                DecodeState2.current = encodedChars[DecodeState2.position];
                chars[DecodeState2.position] = (char) (DecodeState2.current + offset);
                chars[DecodeState2.position] -= decodeKey;
                DecodeState2.position++;
            }
            // This rotates left by key. For example, with length 4 and key 1, [a,b,c,d] becomes
            // [b,c,d,a]. A key of 0 or below skips the step.
            if (key > 0) {
                DecodeState2.shift = key;
                char[] tempArray = new char[length];
                System.arraycopy(chars, 0, tempArray, 0, length);
                System.arraycopy(tempArray, 0, chars, length - DecodeState2.shift, DecodeState2.shift);
                System.arraycopy(tempArray, DecodeState2.shift, chars, 0, length - DecodeState2.shift);
            }
            // Reversal is applied after rotation, so [b,c,d,a] ends up as [a,d,c,b].
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState2.position = 0;
                while (DecodeState2.position < length) {
                    reversed[DecodeState2.position] = chars[length - DecodeState2.position - 1];
                    DecodeState2.position++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }

    // XORs a slice of the shared cipher table with the key and the position-scaled cipher key.
    private static String decode(char key, int offset, int length) {
        synchronized (DecodeState.lock) {
            char[] result = new char[length];
            DecodeState.position = 0;

            while (DecodeState.position < length) {
                // position * cipherKey is a long, and the cast to char keeps only its low 16 bits.
                // At position 0 that term is zero, so the first char is just the table entry XOR
                // key.
                result[DecodeState.position] = (char) (cipherChars[offset + DecodeState.position] ^ DecodeState.position * cipherKey ^ key);
                DecodeState.position += 1;
            }

            return new String(result);
        }
    }

    /**
     * Accepts INTERSTITIAL, VIDEO, REWARDED_VIDEO and REWARDED, and rejects any other value,
     * including null. stateA is advanced only on the path for types outside the first three.
     */
    private static boolean isSupportedAdType(ISAdQualityAdType type) {
        if (type != ISAdQualityAdType.INTERSTITIAL && type != ISAdQualityAdType.VIDEO && type != ISAdQualityAdType.REWARDED_VIDEO) {
            stateA = (stateB + 27) % 128;
            if (type != ISAdQualityAdType.REWARDED) {
                return false;
            }
        }
        int i = stateA + 61;
        stateB = i % 128;
        if (i % 2 != 0) {
            int unused = 31 / 0;
        }
        return true;
    }

    static {
        // Seeds the parity counters with stateA = 1 and stateB = 0, which fixes which branch each
        // method takes on its first call.
        cipherChars = new char[0];
        cipherKey = -3108519436261128456L;
        decodeKey = 87;
        stateA = 1;
        stateB = 0;
    }
}
