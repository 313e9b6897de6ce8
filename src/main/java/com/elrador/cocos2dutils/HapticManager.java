/*
 * Reports whether the activity's content view has haptic feedback enabled and, if so, plays a
 * long-press haptic on that view; both methods look the view up again from the current
 * Cocos2dxActivity.
 */
package com.elrador.cocos2dutils;

import android.view.HapticFeedbackConstants;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HapticManager {

    public static boolean cpp_hapticIsAvailable() {
        return ((Cocos2dxActivity)Cocos2dxActivity.getContext()).findViewById(android.R.id.content).isHapticFeedbackEnabled();
    }

    public static void cpp_impactOccurred() {
        if (!cpp_hapticIsAvailable()) {
            return;
        }

        int flags = HapticFeedbackConstants.LONG_PRESS;

        View view = ((Cocos2dxActivity)Cocos2dxActivity.getContext()).findViewById(android.R.id.content);
        view.performHapticFeedback(flags);
    }
}
