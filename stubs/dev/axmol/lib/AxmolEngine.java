/*
 * Stand-in for the Axmol engine's Java entry (dev.axmol.lib), which is not served.
 * Called members only.
 */
package dev.axmol.lib;

import android.app.Activity;

public class AxmolEngine {
    public static Activity getActivity() {
        return (Activity) AxmolActivity.getContext();
    }
}
