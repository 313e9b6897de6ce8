package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Activity lifecycle listener which reports lifecycle callbacks to the
 * manager.
 * <p>
 * The standard callbacks are only reported for activities that match the
 * target list. Each report is an event whose arguments are the activity and,
 * for created and save-instance-state callbacks, the bundle. Every event is
 * sent right away and again through a posted {@link LifecycleEventTask}.
 */
final class ClClosure8 extends ActivityLifecycleCallbacks
{
    static int counter = 1;
    private static long key1 = 1384324612079449931L;
    static int index;
    private static long key2 = 4240266721058687362L;
    private WebViewManager manager;
    private List targets;

    /**
     * Creates the listener bound to the given target list.
     *
     * @param manager the owning manager
     * @param targets the list the activities are matched against
     */
    ClClosure8(WebViewManager manager, List targets)
    {
        super();
        this.manager = manager;
        this.targets = targets;
    }

    static void access$36800(final ClClosure8 listener, final String event, final List args) {
        index = (counter + 67) % 128;
        listener.sendEvent(event, false, args);
        counter = (index + 47) % 128;
    }

    private void dispatch(final String event, final List<Object> args) {
        sendEvent(event, true, args);
        TaskRunner.post(new LifecycleEventTask(this, event, args));
        final int n = index + 23;
        counter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        counter = (index + 103) % 128;
        if (WebViewManager.access$37000(activity, targets)) {
            final int n = counter + 121;
            index = n % 128;
            notifyActivityBundle((n % 2 != 0? decodeWithMask("", 16823 / (ViewConfiguration.getEdgeSlop() / 37)) : decodeWithMask("", 28211 - (ViewConfiguration.getEdgeSlop() >> 16))).intern(), activity, bundle);
        }
        final int n2 = counter + 23;
        index = n2 % 128;
        if (n2 % 2 != 0) {
            final int n3 = 37 / 0;
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        counter = (index + 3) % 128;
        if (WebViewManager.access$37000(activity, targets)) {
            index = (counter + 33) % 128;
            final long now = SystemClock.elapsedRealtime();
            notifyActivity(decodeWithLifecycleKey("", 1 - (now < 0L ? -1 : (now == 0L ? 0 : 1))).intern(), activity);
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        index = (counter + 15) % 128;
        if (WebViewManager.access$37000(activity, targets)) {
            counter = (index + 77) % 128;
            final long value = ExpandableListView.getPackedPositionForGroup(0);
            notifyActivity(decodeWithLifecycleKey("", value < 0L ? -1 : (value == 0L ? 0 : 1)).intern(), activity);
            counter = (index + 107) % 128;
        }
        final int n = counter + 89;
        index = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        index = (counter + 91) % 128;
        if (WebViewManager.access$37000(activity, targets)) {
            notifyActivity(decodeWithLifecycleKey("", ViewConfiguration.getLongPressTimeout() >> 16).intern(), activity);
        }
        counter = (index + 65) % 128;
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        final int n = counter + 93;
        index = n % 128;
        if (n % 2 != 0) {
            WebViewManager.access$37000(activity, targets);
            throw null;
        }
        if (WebViewManager.access$37000(activity, targets)) {
            notifyActivityBundle(decodeWithLifecycleKey("", View.resolveSizeAndState(0, 0, 0)).intern(), activity, bundle);
            counter = (index + 97) % 128;
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        index = (counter + 65) % 128;
        if (WebViewManager.access$37000(activity, targets)) {
            notifyActivity(decodeWithMask("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27197).intern(), activity);
        }
        final int n = index + 79;
        counter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        final int n = counter + 7;
        index = n % 128;
        if (n % 2 != 0) {
            WebViewManager.access$37000(activity, targets);
            throw null;
        }
        if (WebViewManager.access$37000(activity, targets)) {
            notifyActivity(decodeWithMask("", 49255 - AndroidCharacter.getMirror('0')).intern(), activity);
        }
        final int n2 = counter + 119;
        index = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityPreCreated(final Activity activity) {
        index = (counter + 103) % 128;
        notifyActivity(decodeWithLifecycleKey("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern(), activity);
        final int n = index + 123;
        counter = n % 128;
        if (n % 2 == 0) {
            final int n2 = 42 / 0;
        }
    }

    @Override
    public final void onActivityPreDestroyed(final Activity activity) {
        counter = (index + 83) % 128;
        notifyActivity(decodeWithLifecycleKey("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern(), activity);
        final int n = counter + 59;
        index = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
    }

    private void notifyActivity(final String event, final Activity activity) {
        final int n = counter + 57;
        index = n % 128;
        final int n2 = n % 2;
        dispatch(event, Collections.singletonList(activity));
        if (n2 != 0) {
            final int n3 = 91 / 0;
        }
    }

    private static String decodeWithMask(final String s, final int n) {
        final char[] array = (s != null) ? s.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            DecodeState2.key = n;
            final char[] value = new char[array.length];
            for (DecodeState2.index = 0; DecodeState2.index < array.length; ++DecodeState2.index) {
                value[DecodeState2.index] = (char)(array[DecodeState2.index] ^ DecodeState2.key * DecodeState2.index ^ (int)ClClosure8.key1);
            }
            return new String(value);
        }
    }

    private void notifyActivityBundle(final String str, final Activity activity, final Bundle bundle) {
        final int n = counter + 31;
        index = n % 128;
        List<Object> list;
        if (n % 2 != 0) {
            final Object[] array = new Object[2];
            array[1] = activity;
            array[1] = bundle;
            list = Arrays.asList(array);
        }
        else {
            list = Arrays.asList(new Object[] { activity, bundle });
        }
        dispatch(str, list);
    }

    private static String decodeWithLifecycleKey(final String s, final int n) {
        final char[] array = (s != null) ? s.toCharArray() : null;
        synchronized (ActivityLifecycleNotifier.lock) {
            final char[] array2 = ActivityLifecycleNotifier.transform(ClClosure8.key2, array, n);
            ActivityLifecycleNotifier.step = 4;
            while (ActivityLifecycleNotifier.step < array2.length) {
                ActivityLifecycleNotifier.position = ActivityLifecycleNotifier.step - 4;
                array2[ActivityLifecycleNotifier.step] = (char)(array2[ActivityLifecycleNotifier.step] ^ array2[ActivityLifecycleNotifier.step % 4] ^ ActivityLifecycleNotifier.position * ClClosure8.key2);
                ++ActivityLifecycleNotifier.step;
            }
            return new String(array2, 4, array2.length - 4);
        }
    }

    final void sendEvent(final String str, final boolean b, final List<Object> list) {
        WebViewManager.access$37200(this.manager, new StringBuilder().append(decodeWithLifecycleKey("", TextUtils.getTrimmedLength("")).intern()).append(str).toString(), b, false, list);
        index = (counter + 59) % 128;
    }
}
