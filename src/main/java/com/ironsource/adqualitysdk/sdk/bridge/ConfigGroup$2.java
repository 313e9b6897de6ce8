package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ConfigGroup$2 implements JsonUtils.ArrayItemMapper {
@Override
public final Object map(JSONArray array, int index) {
return new AdItem(array.optJSONObject(index));
}
}
