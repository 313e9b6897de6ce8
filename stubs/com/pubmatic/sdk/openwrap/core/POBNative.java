/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core;

import org.json.JSONException;
import org.json.JSONObject;

/** A native ad request: its OpenRTB native object. */
public interface POBNative {
    JSONObject getRTBJson() throws JSONException;
}
