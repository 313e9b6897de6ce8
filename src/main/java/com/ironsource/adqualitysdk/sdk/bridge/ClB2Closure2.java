package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * UI task which passes a {@link JSONObject} and three values to
 * {@link JsonEventListener#onError}.
 */
final class ClB2Closure2 extends UiTask
{
    private JsonEventListener sender;
    private JSONObject json;
    private Object first;
    private Object second;
    private Object third;

    /**
     * Creates the task for the given sender.
     *
     * @param sender the receiver of the callback
     * @param definition the JSON object passed to the callback
     * @param arg the first value passed to the callback
     * @param val the second value passed to the callback
     * @param err the third value passed to the callback
     */
    ClB2Closure2(final JsonEventListener sender, final JSONObject definition, final Object arg, final Object val, final Object err)
    {
        super();
        this.sender = sender;
        this.json = definition;
        this.first = arg;
        this.second = val;
        this.third = err;
    }

    @Override
    public final void run() {
        sender.onError(json, first, second, third);
    }
}
