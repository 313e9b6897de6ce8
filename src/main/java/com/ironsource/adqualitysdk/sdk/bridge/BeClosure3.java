package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BeClosure3 implements AdBridge.Handler2 {
    private AdBridge bridge;

    BeClosure3(AdBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object handle(List<Object> args, CallContext callContext) {
        return bridge.execute();
    }
}
