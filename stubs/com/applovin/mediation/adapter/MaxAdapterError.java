/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. An
 * adapter type: the SDK (here, the example) hands these to an adapter and hears back through them.
 */
package com.applovin.mediation.adapter;

import com.applovin.mediation.MaxError;

/** An adapter's error: one of the categories below, with the ad network's own code and message. */
public class MaxAdapterError extends MaxError {
    public static final MaxAdapterError UNSPECIFIED = new MaxAdapterError(-1, "Unspecified error");
    public static final MaxAdapterError NO_CONNECTION = new MaxAdapterError(-2, "No connection");
    public static final MaxAdapterError NOT_INITIALIZED = new MaxAdapterError(-3, "Not initialized");
    public static final MaxAdapterError INVALID_CONFIGURATION = new MaxAdapterError(-4, "Invalid configuration");
    public static final MaxAdapterError INTERNAL_ERROR = new MaxAdapterError(-5, "Internal error");
    public static final MaxAdapterError AD_EXPIRED = new MaxAdapterError(-6, "Ad expired");
    public static final MaxAdapterError AD_NOT_READY = new MaxAdapterError(-7, "Ad not ready");
    public static final MaxAdapterError AD_DISPLAY_FAILED = new MaxAdapterError(-8, "Ad display failed");

    private final int thirdPartyCode;
    private final String thirdPartyMessage;

    private MaxAdapterError(int code, String message) {
        this(code, message, 0, null);
    }

    private MaxAdapterError(int code, String message, int thirdPartyCode, String thirdPartyMessage) {
        super(code, message);
        this.thirdPartyCode = thirdPartyCode;
        this.thirdPartyMessage = thirdPartyMessage;
    }

    public MaxAdapterError(MaxAdapterError base, int thirdPartyCode, String thirdPartyMessage) {
        this(base.getCode(), base.getMessage(), thirdPartyCode, thirdPartyMessage);
    }

    @Override
    public int getMediatedNetworkErrorCode() { return thirdPartyCode; }

    @Override
    public String getMediatedNetworkErrorMessage() { return thirdPartyMessage; }

    @Override
    public String toString() {
        return "MaxAdapterError{code=" + getCode() + ", message=" + getMessage()
                + ", thirdPartyCode=" + thirdPartyCode + ", thirdPartyMessage=" + thirdPartyMessage + "}";
    }
}
