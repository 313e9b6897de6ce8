package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Reads a config group's feature settings by name. */
final class ConfigGroup$4 implements JsonUtils.JsonObjectMapper {
    @Override
    public Object map(JSONObject object, String name) {
        return new FeatureSettings(object.optJSONObject(name));
    }
}
