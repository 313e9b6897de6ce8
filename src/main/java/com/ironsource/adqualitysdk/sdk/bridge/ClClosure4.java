package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

/**
 * Activity listener that reports show and hide events of the target
 * activities to the manager.
 * <p>
 * A matching event is forwarded right away and again through a posted
 * {@link ActivityEventTask}.
 */
final class ClClosure4 implements ActivityListener
{
    private static int counter;
    private static int index = 1;
    private static char[] table = {};
    final WebViewManager manager;
    private List targets;

    /**
     * Creates the listener bound to the manager and the target list.
     *
     * @param manager the owning WebView manager
     * @param activities the list the activities are matched against
     */
    ClClosure4(final WebViewManager manager, final List activities)
    {
        super();
        this.manager = manager;
        this.targets = activities;
    }

    private void notifyActivity(final String eventType, final Activity activity, final List<String> allowedNames) {
        final int n = counter + 117;
        index = n % 128;
        if (n % 2 == 0) {
            WebViewManager.access$37000(activity, allowedNames);
            throw null;
        }
        if (WebViewManager.access$37000(activity, allowedNames)) {
            final String eventName = new StringBuilder().append(decodeWithParams("", new int[0], true).intern()).append(eventType).toString();
            WebViewManager.access$37200(manager, eventName, true, false, Collections.singletonList(activity));
            TaskRunner.post(new ActivityEventTask(this, eventName, activity));
        }
        counter = (index + 103) % 128;
    }

    @Override
    public final void onShow(final Activity activity) {
        final int n = counter + 41;
        index = n % 128;
        notifyActivity((n % 2 == 0 ? decodeWithParams("", new int[0], false) : decodeWithParams("", new int[0], false)).intern(), activity, targets);
    }

    @Override
    public final void onHide(final Activity activity) {
        index = (counter + 103) % 128;
        notifyActivity(decodeWithParams("", new int[0], true).intern(), activity, targets);
        final int n = counter + 35;
        index = n % 128;
        if (n % 2 == 0) {
            final int n2 = 6 / 0;
        }
    }

    private static String decodeWithParams(final String src, final int[] params, final boolean flag)
    {
        try {
            final byte[] data = src != null ? src.getBytes("") : null;
            synchronized (DecodeState.lock) {
                final int sourceIndex = params[0];
                final int subKey = params[1];
                final int shift = params[2];
                final int subset = params[3];
                final char[] array = ClClosure4.table;
                char[] reorder = new char[subKey];
                System.arraycopy(array, sourceIndex, reorder, 0, subKey);
                if (data != null) {
                    final char[] diff = new char[subKey];
                    char prev = '\u0000';
                    for (DecodeState.index = 0; DecodeState.index < subKey; ++DecodeState.index) {
                        if (data[DecodeState.index] == 1) {
                            diff[DecodeState.index] = (char)((reorder[DecodeState.index] << 1) + 1 - prev);
                        }
                        else {
                            diff[DecodeState.index] = (char)((reorder[DecodeState.index] << 1) - prev);
                        }
                        prev = diff[DecodeState.index];
                    }
                    reorder = diff;
                }
                if (subset > 0) {
                    final char[] subSet = new char[subKey];
                    System.arraycopy(reorder, 0, subSet, 0, subKey);
                    final int boundary = subKey - subset;
                    System.arraycopy(subSet, 0, reorder, boundary, subset);
                    System.arraycopy(subSet, subset, reorder, 0, boundary);
                }
                if (flag) {
                    final char[] reversed = new char[subKey];
                    for (DecodeState.index = 0; DecodeState.index < subKey; ++DecodeState.index) {
                        reversed[DecodeState.index] = reorder[subKey - DecodeState.index - 1];
                    }
                    reorder = reversed;
                }
                if (shift > 0) {
                    for (DecodeState.index = 0; DecodeState.index < subKey; ++DecodeState.index) {
                        reorder[DecodeState.index] -= (char)params[2];
                    }
                }
                return new String(reorder);
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the given throwable unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
