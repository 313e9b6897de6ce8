package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ParsedObjectFactory implements JsonUtils.JsonObjectMapper {
    @Override
    public final Object map(JSONObject json, String key) {
        return new FeatureSettings(json.optJSONObject(key));
    }
}
