/*
 * Stand-in for an ad SDK's ad model (com.unity3d.ads), which is not served: a type only.
 */
package com.unity3d.ads.core.data.model;

public class AdObject {
}
