package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class InternedItemReader implements JsonUtils.ArrayItemMapper {

    @Override
    public final Object readItem(JSONArray jsonArray, int index) {
        return StringPool.intern(jsonArray.optString(index));
    }
}
