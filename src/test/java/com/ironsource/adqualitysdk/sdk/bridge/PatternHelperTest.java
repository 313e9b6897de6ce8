package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// compareVersions and decompressBase64 need hidden strings (the separator pattern, the charset
// name): README, "Hidden strings".
@RunWith(RobolectricTestRunner.class)
public class PatternHelperTest {
    @After
    public void enable() {
        TaskExecutor.setDisabled(false);
    }

    @Test
    public void findsGroupsOrWholeMatches() {
        assertEquals(List.of("12", "34"), PatternHelper.findMatches("a12 b34", "[a-z](\\d+)"));
        assertEquals(List.of("a12", "b34"), PatternHelper.findMatches("a12 b34", "[a-z]\\d+"));
        assertEquals("34", PatternHelper.findFirstMatchInList("x b34", new JSONArray().put("q(\\d)").put("b(\\d+)"), false));
        assertNull(PatternHelper.findFirstMatch("abc", "\\d", false));
        assertEquals(List.of("1", "b"), PatternHelper.findAllMatchesInList("a1b", new JSONArray().put("\\d").put("b")));
    }

    @Test
    public void recognisesGzipBase64UnlessTheSdkIsDisabled() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write("payload".getBytes("UTF-8"));
        }
        String gzipped = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);

        assertTrue(PatternHelper.isValidGzipBase64(gzipped));
        assertFalse(PatternHelper.isValidGzipBase64(Base64.encodeToString("plain".getBytes("UTF-8"), Base64.DEFAULT)));
        TaskExecutor.setDisabled(true);
        assertFalse(PatternHelper.isValidGzipBase64(gzipped));
        assertNull(PatternHelper.decompressBase64(gzipped));
    }

    @Test
    public void checksLengthsAndSuffixes() {
        assertTrue(PatternHelper.isValidLength("abc", 3));
        assertFalse(PatternHelper.isValidLength("abcd", 3));
        assertFalse(PatternHelper.isValidLength("", 3));
        assertEquals("file", PatternHelper.removeSuffix("file.txt", ".txt"));
    }
}
