package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BeClosure5 implements AdBridge.Handler2 {
    private AdBridge bridge;

    BeClosure5(AdBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object handle(List<Object> args, CallContext callContext) {
        return AdBridge.access$36900(bridge, (String) args.get(0));
    }
}
