/*
 * Stand-in for the ad SDK's plug-in framework (com.mintegral.msdk), which is not served. Called
 * members only.
 */
package com.mintegral.msdk.mtgdownload;

public class DownloadProvider {
}
