/*
 * Stand-in for the attribution SDK's purchase verification (com.adjust.sdk.purchase), which is not
 * served: called members only. See AdjustPurchase.
 */
package com.adjust.sdk.purchase;

public class ADJPVerificationInfo {
    private final ADJPVerificationState state;
    private final String message;

    public ADJPVerificationInfo(ADJPVerificationState state, String message) {
        this.state = state;
        this.message = message;
    }

    public ADJPVerificationState getVerificationState() { return state; }
    public String getMessage() { return message; }
}
