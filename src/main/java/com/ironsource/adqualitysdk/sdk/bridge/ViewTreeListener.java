package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Told of the views that come into and leave the app's windows. */
public interface ViewTreeListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
