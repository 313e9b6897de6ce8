package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityTracker {
    boolean configChanging = false;
    private Set<ActivityListener> listeners = new HashSet<ActivityListener>();
    private static ActivityTracker instance;

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new LifecycleCallbacks();
        }
        return instance;
    }

    public abstract Activity getCurrentActivity();

    public abstract void init(Application application, Activity activity);

    public abstract boolean isForeground();

    public final synchronized void removeListener(ActivityListener lis) {
        this.listeners.remove(lis);
    }

    public final synchronized void addListener(ActivityListener lis) {
        this.listeners.add(lis);
    }

    protected final synchronized List<ActivityListener> getListeners() {
        return new ArrayList<ActivityListener>(this.listeners);
    }

    @TargetApi(14)
    static final class LifecycleCallbacks extends ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private static int mixState;
        private static int mixSeed = 1;
        private static int[] cipherKey = {};
        private Map<Activity, Boolean> startedActivities = new WeakHashMap<Activity, Boolean>();
        private WeakReference<Activity> currentActivityRef;
        private WeakReference<Application> applicationRef;

        private LifecycleCallbacks() {
        }

        @Override
        public final synchronized boolean isForeground() {
            if (this.startedActivities.size() > 0) {
                mixSeed = (mixState + 119) % 128;
                return true;
            }
            mixSeed = (mixState + 95) % 128;
            return false;
        }

        private void notifyStarted(Activity activity) {
            int i = mixState + 49;
            mixSeed = i % 128;
            if (i % 2 == 0) {
                getListeners().iterator();
                throw null;
            }
            for (ActivityListener listener : getListeners()) {
                mixSeed = (mixState + 35) % 128;
                listener.onAppForeground(activity);
            }
        }

        private void notifyStopped(Activity activity) {
            for (ActivityListener listener : getListeners()) {
                mixState = (mixSeed + 93) % 128;
                listener.onAppBackground(activity);
                mixSeed = (mixState + 95) % 128;
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            int i = mixSeed + 1;
            mixState = i % 128;
            if (i % 2 != 0) {
                int i1 = 78 / 0;
            }
            if (this.currentActivityRef == null) {
                return null;
            }
            Activity activity = this.currentActivityRef.get();
            mixSeed = (mixState + 55) % 128;
            return activity;
        }

        @Override
        public final void init(Application application, Activity activity) {
            synchronized (this) {
                if (this.applicationRef == null) {
                    this.applicationRef = new WeakReference<Application>(application);
                    if (activity != null) {
                        setCurrentActivity(activity);
                        synchronized (this) {
                            this.startedActivities.put(activity, true);
                        }
                    }
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        private void setCurrentActivity(final Activity activity) {
            this.currentActivityRef = new WeakReference<Activity>(activity);
            TaskExecutor.execute(new BaseTask() {
                @Override
                protected final void execute() {
                    ActivityUtils.refresh(activity);
                }
            });
            mixState = (mixSeed + 103) % 128;
        }

        // Decodes an obfuscated string with a 16-round Feistel block cipher.
        private static String decrypt(int[] encoded, int length) {
            synchronized (FeistelState.lock) {
                char[] block = new char[4];
                char[] result = new char[encoded.length << 1];
                int[] key = cipherKey.clone();
                FeistelState.index = 0;
                while (true) {
                    int position = FeistelState.index;
                    if (position >= encoded.length) {
                        return new String(result, 0, length);
                    }
                    int word = encoded[position];
                    char c1 = block[0] = (char) (word >> 16);
                    char c2 = block[1] = (char) word;
                    char c3 = block[2] = (char) (encoded[position + 1] >> 16);
                    position++;
                    char c4 = block[3] = (char) encoded[position];
                    FeistelState.left = (c1 << 16) + c2;
                    FeistelState.right = (c3 << 16) + c4;
                    FeistelState.reorderKey(key);
                    for (int round = 0; round < 16; round++) {
                        FeistelState.right = FeistelState.roundFunction(FeistelState.left ^= key[round]) ^ FeistelState.right;
                        int swap = FeistelState.left;
                        FeistelState.left = FeistelState.right;
                        FeistelState.right = swap;
                    }
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                    FeistelState.right = swap ^ key[16];
                    FeistelState.left ^= key[17];
                    int leftHalf = FeistelState.left;
                    block[0] = (char) (leftHalf >>> 16);
                    block[1] = (char) leftHalf;
                    int rightHalf = FeistelState.right;
                    block[2] = (char) (rightHalf >>> 16);
                    block[3] = (char) rightHalf;
                    FeistelState.reorderKey(key);
                    int outIndex = FeistelState.index;
                    result[outIndex << 1] = block[0];
                    result[(outIndex << 1) + 1] = block[1];
                    result[(outIndex << 1) + 2] = block[2];
                    result[(outIndex << 1) + 3] = block[3];
                    FeistelState.index = outIndex + 2;
                }
            }
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            try {
                synchronized (ActivityTracker.class) {
                    if (this.currentActivityRef == null) {
                        setCurrentActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                ErrorLogger2.log(decrypt(new int[]{}, 30 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)).intern(),
                        decrypt(new int[]{}, 26 - Drawable.resolveOpacity(0, 0)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            try {
                if (this.currentActivityRef == null) {
                    setCurrentActivity(activity);
                }
                synchronized (this) {
                    this.startedActivities.put(activity, true);
                }
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }
                if (!activity.getLocalClassName().equals(decrypt(new int[]{}, TextUtils.getOffsetBefore("", 0) + 43).intern())) {
                    synchronized (this) {
                        if (this.startedActivities.size() == 1 && !this.configChanging) {
                            notifyStarted(activity);
                        }
                    }
                }
            } catch (Exception e) {
                String tag = decrypt(new int[]{}, 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorLogger2.log(tag, decrypt(new int[]{}, (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 25).intern(), e, false);
            }
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            mixSeed = (mixState + 53) % 128;
            try {
                setCurrentActivity(activity);
                for (ActivityListener listener : getListeners()) {
                    mixState = (mixSeed + 99) % 128;
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                ErrorLogger2.log(decrypt(new int[]{}, 30 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                        decrypt(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 26).intern(), e, false);
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            try {
                for (ActivityListener listener : getListeners()) {
                    int i = mixSeed + 105;
                    mixState = i % 128;
                    if (i % 2 == 0) {
                        listener.onActivityPaused(activity);
                    } else {
                        listener.onActivityPaused(activity);
                        throw null;
                    }
                    mixState = (mixSeed + 37) % 128;
                }
            } catch (Exception e) {
                String tag = decrypt(new int[]{}, TextUtils.getOffsetBefore("", 0) + 30).intern();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ErrorLogger2.log(tag,
                        decrypt(new int[]{}, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24).intern(),
                        e, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }
                this.configChanging = activity.isChangingConfigurations();
                int size;
                synchronized (this) {
                    if (!this.startedActivities.containsKey(activity) || activity.getLocalClassName().equals(decrypt(new int[]{}, Color.green(0) + 43).intern())) {
                        size = -1;
                    } else {
                        this.startedActivities.remove(activity);
                        size = this.startedActivities.size();
                    }
                }
                if (size >= 0 && size == 0 && !this.configChanging) {
                    notifyStopped(activity);
                }
            } catch (Exception e) {
                ErrorLogger2.log(decrypt(new int[]{}, 30 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
                        decrypt(new int[]{}, 26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), e, false);
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            try {
                for (ActivityListener listener : getListeners()) {
                    mixState = (mixSeed + 49) % 128;
                    listener.onActivitySaveInstanceState(activity, outState);
                    mixState = (mixSeed + 101) % 128;
                }
            } catch (Exception e) {
                ErrorLogger2.log(decrypt(new int[]{}, (android.os.Process.myPid() >> 22) + 30).intern(),
                        decrypt(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 36).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            try {
                int i = mixState + 25;
                mixSeed = i % 128;
                List<ActivityListener> currentListeners = getListeners();
                if (i % 2 == 0) {
                    int i1 = 95 / 0;
                }
                for (ActivityListener listener : currentListeners) {
                    int i2 = mixState + 33;
                    mixSeed = i2 % 128;
                    listener.onActivityDestroyed(activity);
                    if (i2 % 2 == 0) {
                        int i3 = 96 / 0;
                    }
                }
            } catch (Exception e) {
                ErrorLogger2.log(decrypt(new int[]{}, 29 - TextUtils.indexOf("", '0')).intern(),
                        decrypt(new int[]{}, 28 - Gravity.getAbsoluteGravity(0, 0)).intern(), e, false);
            }
        }
    }

    static final class ForegroundChecker extends ActivityTracker {
        private static int mixState = 1;
        private static char key3 = '\u1346';
        private static int mixSeed;
        private static char key0 = '\u6d97';
        private static char key2 = '\ue1e0';
        private static char key1 = '\uaf9c';
        private Context appContext;

        private ForegroundChecker() {
        }

        @Override
        public final boolean isForeground() {
            List<ActivityManager.RunningAppProcessInfo> procInfos = ((ActivityManager) this.appContext.getSystemService(decrypt("",
                    TextUtils.lastIndexOf("", '0', 0, 0) + 9).intern())).getRunningAppProcesses();
            if (procInfos == null) {
                int i = mixSeed + 99;
                mixState = i % 128;
                return i % 2 == 0;
            }
            String packageName = this.appContext.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
                if (appProcess.importance == 100) {
                    mixSeed = (mixState + 85) % 128;
                    if (appProcess.processName.equals(packageName)) {
                        int i = mixState + 5;
                        mixSeed = i % 128;
                        if (i % 2 != 0) {
                            int i1 = 1 / 0;
                        }
                        return true;
                    }
                }
                mixState = (mixSeed + 41) % 128;
            }
            return false;
        }

        @Override
        public final synchronized void init(Application application, Activity activity) {
            int i = mixState + 63;
            mixSeed = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            if (application == null) {
                if (activity != null) {
                    this.appContext = activity.getApplicationContext();
                }
                return;
            }
            this.appContext = application.getApplicationContext();
            int i1 = mixState + 95;
            mixSeed = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 45 / 0;
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            mixSeed = (mixState + 65) % 128;
            mixState = (mixSeed + 97) % 128;
            return null;
        }

        // Decodes an obfuscated string with an XTEA-style block cipher.
        private static String decrypt(String encoded, int length) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            synchronized (XteaState.lock) {
                char[] result = new char[input.length];
                XteaState.index = 0;
                char[] pair = new char[2];
                while (true) {
                    int position = XteaState.index;
                    if (position >= input.length) {
                        return new String(result, 0, length);
                    }
                    pair[0] = input[position];
                    position++;
                    pair[1] = input[position];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char high = pair[1];
                        char low = pair[0];
                        char newHigh = (char) (high - (low + sum ^ (low << 4) + key2 ^ (low >>> 5) + key3));
                        pair[1] = newHigh;
                        int mixed = newHigh + sum ^ (newHigh << 4) + key0;
                        pair[0] = (char) (low - ((newHigh >>> 5) + key1 ^ mixed));
                        sum -= 40503;
                    }
                    int outIndex = XteaState.index;
                    result[outIndex] = pair[0];
                    result[outIndex + 1] = pair[1];
                    XteaState.index = outIndex + 2;
                }
            }
        }
    }
}
