/*
 * Package-private contract for setting up an Android Window. configure receives the old and new
 * UiModeSelector, the content root, and keyboard and navigation-bar flags, while applyWindow
 * receives only the window.
 */
package io.privonor.wave;

import android.view.View;
import android.view.Window;

interface WindowConfigurator {

  void configure(UiModeSelector uiModeSelector,
                        UiModeSelector newUiModeSelector,
                        Window window,
                        final View contentRoot,
                        boolean keyboardVisible,
                        boolean navigationBarTranslucent);
  void applyWindow(Window window);

}
