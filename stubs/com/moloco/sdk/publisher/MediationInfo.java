/*
 * Stand-in for the ad SDK's public MediationInfo type (com.moloco.sdk.publisher.MediationInfo; the
 * SDK is not served): a type only, as the code names it.
 */
package com.moloco.sdk.publisher;

public final class MediationInfo {
}
