package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Chooses the views whose WebViews the monitor tracks. */
public interface ViewFilter {
    boolean accept(View view);
}
