package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps strings "pooled" to allow comparison by reference.
 *
 */
public final class StringPool {

    private static Map<String,String> pool = new HashMap<>();

    /**
     * Obtains an interned string
     */
    public static String intern(final String string) {
        String existingString = pool.get(string);

        if(existingString == null) {
            pool.put(string, string);
            return string;
        }
        return existingString;
    }
}
