package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The config models read their JSON under hidden key names (README, "Hidden strings"): the tests
// begin at the readers that the models hand each array and object to.
@RunWith(RobolectricTestRunner.class)
public class ConfigReadersTest {
    @Test
    public void hostsAndAdTypesAreReadFromTheirArrays() {
        List<String> hosts = JsonUtils.mapArray(new JSONArray().put("a.test").put("b.test"), new ConfigGroup$1());
        List<ISAdQualityAdType> types = JsonUtils.mapArray(new JSONArray().put(1).put(4).put(9), new AdTypeItemParser());

        assertEquals(List.of("a.test", "b.test"), hosts);
        assertSame(hosts.get(0), StringPool.intern(new String("a.test")));
        assertEquals(List.of(ISAdQualityAdType.INTERSTITIAL, ISAdQualityAdType.REWARDED, ISAdQualityAdType.UNKNOWN), types);
        assertNull(JsonUtils.mapArray(null, new ConfigGroup$1()));
    }

    @Test
    public void groupValuesKeepTheConfigsOrder() throws Exception {
        JSONObject json = new JSONObject().put("zeta", new JSONObject().put("v", 1)).put("alpha", new JSONObject());
        CallbackHandler[] previous = new CallbackHandler[1];
        Map<String, CallbackHandler> values = JsonUtils.mapObject(json, (object, name) ->
                previous[0] = new CallbackHandler("key", "group", name, object.optJSONObject(name), previous[0]));

        List<CallbackHandler> sorted = new ArrayList<>(values.values());
        sorted.sort(new ConfigGroup$3());
        List<String> names = new ArrayList<>();
        for (CallbackHandler handler : sorted) {
            names.add(handler.toString());
        }
        assertEquals(List.of("key/group/zeta={\"v\":1}", "key/group/alpha={}"), names);
    }
}
