/*
 * Stand-in for the attribution SDK's purchase verification (com.adjust.sdk.purchase), which is not
 * served: called members only. See AdjustPurchase.
 */
package com.adjust.sdk.purchase;

public enum ADJPVerificationState {
    ADJPVerificationStatePassed,
    ADJPVerificationStateFailed,
    ADJPVerificationStateUnknown,
    ADJPVerificationStateNotVerified
}
