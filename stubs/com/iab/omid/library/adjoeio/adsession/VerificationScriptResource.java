package com.iab.omid.library.adjoeio.adsession;

import java.net.URL;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: a verification script that a native session loads. */
public final class VerificationScriptResource {
    private final String vendorKey;
    private final URL resourceUrl;
    private final String parameters;

    private VerificationScriptResource(String vendorKey, URL resourceUrl, String parameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.parameters = parameters;
    }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendorKey, URL resourceUrl, String parameters) {
        return new VerificationScriptResource(vendorKey, resourceUrl, parameters);
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL resourceUrl) {
        return new VerificationScriptResource(null, resourceUrl, null);
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("vendorKey", vendorKey);
            json.put("resourceUrl", resourceUrl.toString());
            json.put("verificationParameters", parameters);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
