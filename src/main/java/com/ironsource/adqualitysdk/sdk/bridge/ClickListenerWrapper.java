package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * wrapper for OnClickListener
 */
public final class ClickListenerWrapper extends ListenerWrapper<android.view.View.OnClickListener> implements View.OnClickListener {

    private static char key3 = '\u33c2';
    private static char key2 = '\u157a';
    private static char key0 = '\u0f53';
    private static char key1 = '\u3c35';

    private ClickCallback callback;

    public ClickListenerWrapper(View.OnClickListener listener, ClickCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {


        try{ callback.invoke(this, v); }catch (Throwable t) {ErrorLogger2.log(decode("", (ViewConfiguration.getKeyRepeatDelay()>>16)+24).intern(), decode("", (ViewConfiguration.getDoubleTapTimeout()>>16)+28).intern(), t, false);}

        if (getListener() != null) {
            getListener().onClick(v);
        }


    }

    public interface ClickCallback {
        void invoke(ClickListenerWrapper listener, View v);
    }

    /**
     * Decodes a string by deciphering it two chars at a time in 16 rounds.
     */
    private static String decode(String encoded, int length) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (BlockDecodeState.lock) {
            char[] result = new char[source.length];
            BlockDecodeState.index = 0;
            char[] block = new char[2];
            while (true) {
                int index = BlockDecodeState.index;
                if (index >= source.length) {
                    return new String(result, 0, length);
                }
                block[0] = source[index];
                index++;
                block[1] = source[index];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char updated = (char) (second - (first + sum ^ (first << 4) + key2 ^ (first >>> 5) + key3));
                    block[1] = updated;
                    int mixed = updated + sum ^ (updated << 4) + key0;
                    block[0] = (char) (first - ((updated >>> 5) + key1 ^ mixed));
                    sum -= 40503;
                }
                int position = BlockDecodeState.index;
                result[position] = block[0];
                result[position + 1] = block[1];
                BlockDecodeState.index = position + 2;
            }
        }
    }
}
