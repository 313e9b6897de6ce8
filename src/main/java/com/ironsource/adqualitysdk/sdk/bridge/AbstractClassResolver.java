package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class AbstractClassResolver extends AdBridge {

    private static short[] shortTable;

    private static int retryCount;

    private static int displayMode = 1;
    private static byte[] byteTable = {-54};
    private static int keyB = -33683126;
    private static int keyOffset = 55;
    private static int seedA = 1175115680;

    AbstractClassResolver(String key) {
        super(key);
    }

    @Override
    public final String getValue() {
        String value;
        retryCount = (displayMode + 27) % 128;
        String config = getConfigValue();
        // A missing config value makes getValue return null instead of throwing.
        if (config != null) {
            retryCount = (displayMode + 15) % 128;
            short decodedA = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Index 1 takes the second field of the split, so a config value without the separator
            // throws ArrayIndexOutOfBoundsException.
            value = config.split(decodeString(decodedA, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1175115584, (-56) - Color.blue(0), 33683126 - (ViewConfiguration.getFadingEdgeLength() >> 16), ((byte) ((-5) - TextUtils.lastIndexOf("", '0')))).intern())[1];
        } else {
            value = null;
        }
        return value;
    }

    public static final class CampaignFieldReader extends AbstractClassResolver {

        private static int cursorA;

        private static int cursorB = 1;

        private static char[] charTable;
        private static long counter;
    }

    // Decodes an obfuscated string from the byte or short lookup table.
    private static String decodeString(short firstAnswer, int secondAnswer, int thirdAnswer, int fourthAnswer, byte sixthAnswer) {
        String str;
        // Decoding keeps its cursor, key and previous char in shared static fields, so concurrent
        // calls must hold this lock or their state would interleave.
        synchronized (ByteCipherState.lock) {
            StringBuilder sb = new StringBuilder();
            int valueToDecode = thirdAnswer + keyOffset;
            // A computed length of -1 means the real length is read from the table.
            int fromTable = valueToDecode == -1 ? 1 : 0;
            if (fromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    // The byte table wins whenever it is non-null; the short table is read only
                    // when it is null.
                    valueToDecode = (byte) (table[keyB + fourthAnswer] + keyOffset);
                } else {
                    valueToDecode = (short) (shortTable[keyB + fourthAnswer] + keyOffset);
                }
            }
            // A length of zero or less yields an empty string.
            if (valueToDecode > 0) {
                ByteCipherState.cursor = fourthAnswer + valueToDecode - 2 + keyB + fromTable;
                ByteCipherState.key = sixthAnswer;
                sb.append(ByteCipherState.current = (char) (secondAnswer + seedA));
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.position = 1;
                // A length of 3 gives the seed char plus two table reads, walking the cursor
                // downward.
                while (ByteCipherState.position < valueToDecode) {
                    byte[] table = byteTable;
                    if (table != null) {
                        ByteCipherState.current = (char) (ByteCipherState.previous + (((byte) (table[ByteCipherState.cursor--] + firstAnswer)) ^ ByteCipherState.key));
                    } else {
                        ByteCipherState.current = (char) (ByteCipherState.previous + (((short) (shortTable[ByteCipherState.cursor--] + firstAnswer)) ^ ByteCipherState.key));
                    }
                    sb.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.position++;
                }
            }
            str = sb.toString();
        }
        return str;
    }
}
