/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. It
 * fetches nothing; see AppLovinSdk for what it answers.
 */
package com.applovin.mediation;

public class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public int getMediatedNetworkErrorCode() { return 0; }
    public String getMediatedNetworkErrorMessage() { return null; }
}
