package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * OnSeekCompleteListener wrapper
 */
public final class SeekCompleteListenerWrapper extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    private SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCompleteCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {

        try{ callback.invoke(this, mp); }catch (Throwable t) {float length = PointF.length(0.0F, 0.0F); ErrorLogger2.log(decode((short)(TextUtils.indexOf("", '0', 0, 0)+91), TextUtils.indexOf("", "", 0)-945775280, ExpandableListView.getPackedPositionType(0L)-8, 430482725- (ViewConfiguration.getMaximumFlingVelocity()>>16), (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), decode((short)(Color.blue(0)-85), -945775290-(ViewConfiguration.getPressedStateDuration()>>16), -4-Drawable.resolveOpacity(0, 0), 430482755- (ViewConfiguration.getMaximumDrawingCacheSize()>>24), (byte) View.MeasureSpec.getSize(0)).intern(), t, false);}

        if (getListener() != null) {
            getListener().onSeekComplete(mp);
        }

    }

    public interface SeekCompleteCallback {

        /**
         * callback for onSeekComplete
         */
        void invoke(SeekCompleteListenerWrapper listener, MediaPlayer mediaPlayer);
    }

    private static int keyBase = 945775359;
    private static int keyStep = 39;
    private static int keySeed = -430482725;
    private static byte[] keyBytes = {};
    private static short[] keyShorts;

    /**
     * Decodes a string by walking the key table backwards, adding each masked entry to the previous char.
     */
    private static String decode(short key, int count, int index, int offset, byte initialState) {
        String result;
        synchronized (StreamDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int step = keyStep;
            int limit = index + step;
            int fromTable;
            if (limit == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = keyBytes;
                if (bytes != null) {
                    limit = (byte) (bytes[keySeed + offset] + step);
                } else {
                    limit = (short) (keyShorts[keySeed + offset] + step);
                }
            }
            if (limit > 0) {
                StreamDecodeState.position = offset + limit - 2 + keySeed + fromTable;
                StreamDecodeState.key = initialState;
                sb.append(StreamDecodeState.current = (char) (count + keyBase));
                StreamDecodeState.previous = StreamDecodeState.current;
                StreamDecodeState.count = 1;
                while (StreamDecodeState.count < limit) {
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        byte entry = bytes[StreamDecodeState.position--];
                        StreamDecodeState.current = (char) (StreamDecodeState.previous + ((byte) (entry + key) ^ StreamDecodeState.key));
                    } else {
                        short entry = keyShorts[StreamDecodeState.position--];
                        StreamDecodeState.current = (char) (StreamDecodeState.previous + ((short) (entry + key) ^ StreamDecodeState.key));
                    }
                    sb.append(StreamDecodeState.current);
                    StreamDecodeState.previous = StreamDecodeState.current;
                    StreamDecodeState.count++;
                }
            }
            result = sb.toString();
        }
        return result;
    }


}
