package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ConfigGroup$1 implements JsonUtils.ArrayItemMapper {
@Override
public final Object map(JSONArray array, int index) {
return StringPool.intern(array.optString(index));
}
}
