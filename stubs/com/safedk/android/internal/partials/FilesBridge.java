/*
 * Stand-in for SafeDK's runtime (com.safedk.android), which is not served. Called members only.
 * No SDK's file access is switched off here.
 */
package com.safedk.android.internal.partials;

public class FilesBridge {
    public static boolean isFilesEnabled(String sdk) {
        return true;
    }
}
