/*
 * Stand-in for the C++ game's native library, which is not here. Every call to a `native` method
 * that the project declares lands here (NativesAgent gives each such method this body): it is
 * recorded on the log under the tag "GameNatives", with its arguments, and returns the type's
 * default value.
 */
package gamenative;

import android.util.Log;

import java.util.Arrays;

public class GameNatives {
    public static final String TAG = "GameNatives";

    public static void record(String method, Object[] args) {
        String list = Arrays.deepToString(args);
        Log.i(TAG, method + "(" + list.substring(1, list.length() - 1) + ")");
    }
}
