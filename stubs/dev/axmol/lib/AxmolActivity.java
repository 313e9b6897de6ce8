/*
 * Stand-in for the Activity of the Axmol engine's Java side (dev.axmol.lib), which is not served.
 * A plain Activity with the called members only: no GL view, no native library.
 */
package dev.axmol.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class AxmolActivity extends Activity {
    private static AxmolActivity sContext;

    /** The running activity, as the engine gives it to its Java helpers. */
    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }
}
