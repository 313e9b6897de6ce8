package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

/** Orders a config group's values as the config lists them. */
final class ConfigGroup$3 implements Comparator<CallbackHandler> {
    @Override
    public int compare(CallbackHandler first, CallbackHandler second) {
        return Integer.compare(first.index, second.index);
    }
}
