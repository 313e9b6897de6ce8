/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.moloco.sdk.internal.utils;

public abstract class UtilsBase {
}
