package com.ironsource.adqualitysdk.sdk.bridge;

abstract public class ResettableState extends ArgumentParser {

    public abstract static class BaseConfig extends ArgumentParser {

    }

    protected boolean enabled;
    protected int index;
    protected int limit;
    protected int offset;

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getIndex() {
        return index;
    }

    public final int getLimit() {
        return limit;
    }

    protected void reset() {
        index = 0;
        limit = 0;
        offset = 0;

        enabled = false;
    }

    public final int getOffset() {
        return offset;
    }
}
