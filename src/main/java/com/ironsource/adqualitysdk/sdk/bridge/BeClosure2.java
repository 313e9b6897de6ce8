package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BeClosure2 implements AdBridge.Handler2 {
    private AdBridge bridge;

    BeClosure2(AdBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object handle(List<Object> args, CallContext callContext) {
        bridge.process((String) AdBridge.access$36800(args, String.class));
        return AdBridge.access$37000(bridge);
    }
}
