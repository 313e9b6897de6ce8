package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// canAddEntry for a new key reads a hidden key name: README, "Hidden strings".
@RunWith(RobolectricTestRunner.class)
public class SettingsValidatorTest {
    @Test
    public void validatesKeyAndValueLengthsAndRefusesAKeyTwice() {
        assertTrue(SettingsValidator.bothLengthValid("key", "value"));
        assertFalse(SettingsValidator.bothLengthValid("key", "v".repeat(65)));
        assertFalse(SettingsValidator.bothLengthValid("", "value"));
        assertFalse(SettingsValidator.canAddEntry(Map.of("key", "value"), "key"));
    }
}
