package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * UI task which passes a {@link JSONObject} and two values to
 * {@link JsonEventListener#onStop}.
 */
final class ClA2Closure4 extends UiTask
{
    private JsonEventListener sender;
    private JSONObject json;
    private Object first;
    private Object second;

    /**
     * Creates the task for the given sender.
     *
     * @param sender the receiver of the callback
     * @param definition the JSON object passed to the callback
     * @param arg the first value passed to the callback
     * @param val the second value passed to the callback
     */
    ClA2Closure4(final JsonEventListener sender, final JSONObject definition, final Object arg, final Object val)
    {
        super();
        this.sender = sender;
        this.json = definition;
        this.first = arg;
        this.second = val;
    }

    @Override
    public final void run() {
        sender.onStop(json, first, second);
    }
}
