package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * One named value of a config group: its JSON under the group's and the config's key. The values
 * of a group are chained in the order the config lists them.
 */
public final class CallbackHandler {
    private final String key;
    private final String group;
    private final String name;
    private final JSONObject json;
    final int index;

    public CallbackHandler(String key, String group, String name, JSONObject json, CallbackHandler previous) {
        this.key = key;
        this.group = group;
        this.name = name;
        this.json = json;
        this.index = previous == null ? 0 : previous.index + 1;
    }

    @Override
    public String toString() {
        return key + "/" + group + "/" + name + "=" + json;
    }
}
