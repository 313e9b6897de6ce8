package com.ironsource.adqualitysdk.sdk.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The SDK's start stops at a hidden string (README, "Hidden strings"); this begins at the task
// that reports its failure to the waiting listeners.
@RunWith(RobolectricTestRunner.class)
public class InitFailureReportTest {
    @Test
    public void eachWaitingListenerHearsOfTheFailureOnce() {
        List<String> heard = new ArrayList<>();
        ISAdQualityInitListener listener = new ISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                heard.add("success");
            }

            @Override
            public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                heard.add(error + " " + message);
            }
        };
        Set<ISAdQualityInitListener> waiting = new HashSet<>();
        waiting.add(listener);
        waiting.add(null);
        TextInputController$10 report = new TextInputController$10(waiting, ISAdQualityInitError.EXCEPTION_ON_INIT, "no key");

        report.run();
        report.run();

        assertEquals(List.of("EXCEPTION_ON_INIT no key"), heard);
        assertTrue(waiting.isEmpty());
    }
}
