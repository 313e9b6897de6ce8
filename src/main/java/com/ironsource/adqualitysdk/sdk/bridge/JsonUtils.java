package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers of the config models and the event sender. */
public final class JsonUtils {
    /** Reads one item of a JSON array. */
    public interface ArrayItemMapper {
        Object map(JSONArray array, int index);
    }

    /** Reads the value under one name of a JSON object. */
    public interface JsonObjectMapper {
        Object map(JSONObject object, String name);
    }

    private JsonUtils() {
    }

    /** The array's items read by the mapper, in order; null for no array. */
    public static <T> List<T> mapArray(JSONArray array, ArrayItemMapper mapper) {
        if (array == null) {
            return null;
        }
        List<T> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add((T) mapper.map(array, i));
        }
        return items;
    }

    /** The object's values read by the mapper, by name in the object's order; null for no object. */
    public static <T> Map<String, T> mapObject(JSONObject object, JsonObjectMapper mapper) {
        if (object == null) {
            return null;
        }
        Map<String, T> values = new LinkedHashMap<>();
        for (Iterator<String> names = object.keys(); names.hasNext(); ) {
            String name = names.next();
            values.put(name, (T) mapper.map(object, name));
        }
        return values;
    }

    /** The values of an array (strings, numbers, ...); empty for no array. */
    public static <T> List<T> toList(JSONArray array) {
        List<T> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add((T) array.opt(i));
            }
        }
        return list;
    }

    /** The strings of the array under the key, or the fallback where there is none. */
    public static List<String> optList(JSONObject json, String key, List<String> fallback) {
        JSONArray array = json.optJSONArray(key);
        return array == null ? fallback : toList(array);
    }

    /** A copy of the object (an empty object for none), which the caller may change. */
    public static JSONObject copy(JSONObject json) throws JSONException {
        return json == null ? new JSONObject() : new JSONObject(json.toString());
    }
}
