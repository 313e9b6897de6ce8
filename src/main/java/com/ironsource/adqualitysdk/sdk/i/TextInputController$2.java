/*
 * Background initialization task that turns an ISAdQualityConfig into a working controller. It
 * applies log level and test mode, loads preferences, registers the activity or application, and
 * fills the device id settings. It then builds the context-bound collaborators, storing each on
 * the controller through static setters, and wires SdkManager readiness callbacks. The session
 * tracker must exist before the user id fallback and the event sender, and the event sender before
 * the ad display listener. The run ends with user context, ads, monitor and tracking. Any
 * throwable aborts the remaining steps and reports EXCEPTION_ON_INIT to the controller's init
 * listeners.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.bridge.ActivityUtils;
import com.ironsource.adqualitysdk.sdk.bridge.BaseTask;
import com.ironsource.adqualitysdk.sdk.bridge.DeferredResolver;
import com.ironsource.adqualitysdk.sdk.bridge.ErrorLogger2;
import com.ironsource.adqualitysdk.sdk.bridge.ErrorLogger3;
import com.ironsource.adqualitysdk.sdk.bridge.EventSender;
import com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener;
import com.ironsource.adqualitysdk.sdk.bridge.JsonKeys;

import org.json.JSONObject;

final class TextInputController$2
  extends BaseTask
{
  /**
   * Round keys shared by every decrypt call; decrypt works on a clone, so what flipKeys does to
   * its argument never reaches this array.
   */
  private static int[] roundKeys = {};
  /**
   * Controller that this task fills; the anonymous listeners below also read it at the time they
   * fire, not when they are created.
   */
  final TextInputController controller;
  private ISAdQualityConfig config;
  private String key;
  private Application application;
  /**
   * May be null; then the application is registered instead, the user context gets the application
   * context, and the session tracker is told no activity was given.
   */
  private Activity activity;
  
  TextInputController$2(TextInputController paramTextInputController, ISAdQualityConfig paramISAdQualityConfig, String paramString, Application paramApplication, Activity paramActivity)
  {
    this.controller = paramTextInputController;
    this.config = paramISAdQualityConfig;
    this.key = paramString;
    this.application = paramApplication;
    this.activity = paramActivity;
  }

  // Decodes an obfuscated string using a 16-round Feistel cipher
  private static String decrypt(int[] data, int length)
  {
    // BlockCipherState fields serve as the working registers for index and both halves, so the
    // whole routine runs under its lock to keep concurrent callers from overwriting each other's
    // state.
    synchronized (BlockCipherState.lock)
    {
      char[] block = new char[4];
      // Two output chars are reserved per input int, and the result is cut to length, so length
      // may not exceed twice data.length.
      char[] result = new char[data.length << 1];
      int[] keys = roundKeys.clone();
      BlockCipherState.index = 0;
      while (true)
      {
        int pos = BlockCipherState.index;
        if (pos >= data.length) {
          return new String(result, 0, length);
        }
        // Each pass takes two ints: the first becomes the left 32-bit half and the second the
        // right half, after a split into 16-bit chars and rejoining.
        int word = data[pos];
        char high1 = block[0] = (char) (word >> 16);
        char low1 = block[1] = (char) word;
        char high2 = block[2] = (char) (data[pos + 1] >> 16);
        pos++;
        char low2 = block[3] = (char) data[pos];
        BlockCipherState.left = (high1 << 16) + low1;
        BlockCipherState.right = (high2 << 16) + low2;
        BlockCipherState.flipKeys(keys);
        // Each of the sixteen rounds XORs left with its round key, XORs roundFunction of that into
        // right, then swaps the halves.
        for (int round = 0; round < 16; round++)
        {
          BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
          int swap = BlockCipherState.left;
          BlockCipherState.left = BlockCipherState.right;
          BlockCipherState.right = swap;
        }
        // Undoes the last swap and applies the two final keys, 16 to right and 17 to left.
        int swap = BlockCipherState.left;
        BlockCipherState.left = BlockCipherState.right;
        BlockCipherState.right = swap;
        BlockCipherState.right = swap ^ keys[16];
        BlockCipherState.left ^= keys[17];
        int blockIndex = BlockCipherState.index;
        int leftValue = BlockCipherState.left;
        block[0] = (char) (leftValue >>> 16);
        block[1] = (char) leftValue;
        int rightValue = BlockCipherState.right;
        block[2] = (char) (rightValue >>> 16);
        block[3] = (char) rightValue;
        BlockCipherState.flipKeys(keys);
        // The shared index doubles as the output position: input index i writes chars 2i to 2i+3,
        // so index 2 fills chars 4 to 7, and then index moves on by two ints.
        int outIndex = BlockCipherState.index;
        result[outIndex << 1] = block[0];
        result[(outIndex << 1) + 1] = block[1];
        result[(outIndex << 1) + 2] = block[2];
        result[(outIndex << 1) + 3] = block[3];
        BlockCipherState.index = outIndex + 2;
      }
    }
  }
  
  @Override
  public final void execute()
  {
    try
    {
      // Starts as the configured user id; replaced below by the session tracker's id when the
      // config reports none set.
      String str1 = this.config.getUserId();
      TextInputController.setLogLevel(this.controller, this.config.getLogLevel());
      // The configured key is appended to the decoded log message.
      ErrorLogger3.info(decrypt(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 13).intern(), decrypt(new int[]{}, -16777190 - Color.rgb(0, 0, 0)).intern() + this.key);
      
      PreferenceStore.getInstance(this.application.getApplicationContext()).load();
      
      TextInputController.setTestMode(this.controller, this.config.isTestMode());
      // The extra debug line is logged only in test mode.
      if (this.config.isTestMode()) {
        ErrorLogger3.debug(decrypt(new int[]{}, 12 - TextUtils.getOffsetBefore("", 0)).intern(), decrypt(new int[]{}, 93 - TextUtils.lastIndexOf("", '0', 0)).intern());
      }
      // The class lookup is a probe; any failure, including a missing class, is swallowed so
      // initialization goes on either way.
      try
      {
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Class.forName(decrypt(new int[]{}, 19 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern());
      }
      catch (Throwable localThrowable1) {}
      // Only one of the two is registered: the activity when given, otherwise the application.
      if (this.activity != null) {
        ActivityUtils.registerActivity(this.activity);
      } else {
        ActivityUtils.registerApplication(this.application);
      }
      // Device id settings take the key, initialization source, COPPA value (via setEnabled),
      // device id type and metadata before the session tracker and event sender are built from
      // them.
      TextInputController.getDeviceIdSettings(this.controller).setLabel(this.key);
      TextInputController.getDeviceIdSettings(this.controller).setValue(this.config.getInitializationSource());
      TextInputController.getDeviceIdSettings(this.controller).setEnabled(this.config.getCoppa());
      TextInputController.getDeviceIdSettings(this.controller).setDeviceIdType(this.config.getDeviceIdType());
      TextInputController.getDeviceIdSettings(this.controller).setExtras(this.config.getMetaData());
      
      Context localContext = this.application.getApplicationContext();
      // Collaborators get the application context, so none of them holds the activity.
      TextInputController.setAppContext(this.controller, localContext);
      TextInputController.setTaskManager(this.controller, new TaskManager(localContext));
      // The store is keyed by a fresh id generated from the session info, with an empty string as
      // its third argument.
      TextInputController.setKeyValueStore(this.controller, new KeyValueStore(localContext, TextInputController.getSessionInfo(this.controller).generateId(), new String(new char[0])));
      // SdkManager starts with the app key, session info, a callback task bound to this one and
      // the controller's init callback.
      SdkManager.getInstance().init(localContext, TextInputController.getAppKey(this.controller), TextInputController.getSessionInfo(this.controller), new TextInputController$2$1(this), TextInputController.getInitCallback(this.controller));
      TextInputController.setDeferredResolver(this.controller, new DeferredResolver(localContext, TextInputController.getAppKey(this.controller), TextInputController.getSessionInfo(this.controller).getId()));
      // The advertising id is read once and shared by the ready listener, the session tracker and
      // the event sender.
      final String str2 = DeviceUtils.getAdvertisingId(localContext);
      
      SdkManager.getInstance().addReadyListener(new ReadyListener()
      {
        private static int counter;
        private static long xorKey = 2401687394339677457L;
        private static int nextCounter = 1;

        @Override
        public final void onReady()
        {
          nextCounter = (counter + 97) % 128;
          // The controller is notified ready here only when checkAdId returns false for the
          // decoded name and the advertising id.
          if (!SdkManager.getInstance().checkAdId(decode("", -16751175 - Color.rgb(0, 0, 0)).intern(), str2)) {
            TextInputController.notifyReady(TextInputController$2.this.controller);
          }
          counter = (nextCounter + 41) % 128;
        }

        // Decodes an obfuscated string with a position-dependent XOR
        private static String decode(String text, int keyValue)
        {
          char[] chars = text != null ? text.toCharArray() : null;
          // The lock guards the shared XorCipherState key and index used by the loop.
          synchronized (XorCipherState.lock)
          {
            XorCipherState.key = keyValue;
            char[] result = new char[chars.length];
            XorCipherState.index = 0;
            while (true)
            {
              int pos = XorCipherState.index;
              if (pos >= chars.length) {
                return new String(result);
              }
              // Multiplication binds before XOR, so each char is XORed with key times its position
              // and with xorKey, then cut to 16 bits; at position 0 only xorKey applies.
              result[pos] = (char) (int) (chars[pos] ^ XorCipherState.key * pos ^ xorKey);
              XorCipherState.index++;
            }
          }
        }
      });
      // The deferred resolver was set on the controller above, so it is present whenever this init
      // callback fires.
      SdkManager.getInstance().addInitListener(new ReadyListener()
      {
        @Override
        public final void onReady()
        {
          SdkManager.getInstance().setResolver(TextInputController.getDeferredResolver(TextInputController$2.this.controller));
        }
      });
      TextInputController.initNetworking(this.controller, localContext);
      // The tracker gets the device settings, session info, whether an activity was supplied, the
      // advertising id and an event callback bound to this task.
      TextInputController.setSessionTracker(this.controller, new SessionTracker(localContext, TextInputController.getDeviceIdSettings(this.controller), TextInputController.getSessionInfo(this.controller), this.activity != null, str2, new TextInputController$2$2(this)));
      // With no configured user id, device settings are marked loaded and the tracker's own user
      // id is used for the user context.
      if (!this.config.isUserIdSet())
      {
        TextInputController.getDeviceIdSettings(this.controller).markLoaded();
        str1 = TextInputController.getSessionTracker(this.controller).getUserId();
      }
      // The logging listener is added only if the controller is enabled at this moment; enabling
      // it later adds nothing.
      if (this.controller.isEnabled()) {
        TextInputController.getSessionTracker(this.controller).addEventListener(new JsonEventListener()
        {
          @Override
          public void onEventReceived(JSONObject paramAnonymousJSONObject)
          {
            EventLogger.logEvent(TextInputController.getContext(TextInputController$2.this.controller), JsonKeys.EVENT_RECEIVED, paramAnonymousJSONObject);
          }
        });
      }
      // Store readiness is a second path to notifyReady, besides the SdkManager ready listener
      // above.
      TextInputController.getSessionTracker(this.controller).setCallback(new KeyValueStore.Listener()
      {
        @Override
        public final void onStoreReady()
        {
          TextInputController.notifyReady(TextInputController$2.this.controller);
        }
      });
      
      CallbackHolder localCallbackHolder = new CallbackHolder();
      // The event sender's own init outcome is relayed to the controller as init success or
      // failure.
      TextInputController.setEventSender(this.controller, new EventSender(TextInputController.getDeferredResolver(this.controller), TextInputController.getSessionTracker(this.controller), str2, localCallbackHolder, new ISAdQualityInitListener()
      {
        @Override
        public final void adQualitySdkInitFailed(ISAdQualityInitError paramAnonymousISAdQualityInitError, String paramAnonymousString)
        {
          TextInputController.notifyInitFailed(TextInputController$2.this.controller, paramAnonymousISAdQualityInitError, paramAnonymousString);
        }
        
        @Override
        public final void adQualitySdkInitSuccess()
        {
          TextInputController.notifyInitSuccess(TextInputController$2.this.controller);
        }
      }));
      
      // The controller's ad listener is read at event time, so one set later still receives
      // events, and a null listener drops them.
      TextInputController.getEventSender(this.controller).addListener(new ISAdQualityAdListener()
      {
        @Override
        public final void adClosed(String paramAnonymousString, ISAdQualityAdType paramAnonymousISAdQualityAdType)
        {
          if (TextInputController.getAdListener(TextInputController$2.this.controller) != null) {
            TextInputController.getAdListener(TextInputController$2.this.controller).adClosed(paramAnonymousString, paramAnonymousISAdQualityAdType);
          }
        }
        
        @Override
        public final void adDisplayed(String paramAnonymousString, ISAdQualityAdType paramAnonymousISAdQualityAdType)
        {
          if (TextInputController.getAdListener(TextInputController$2.this.controller) != null) {
            TextInputController.getAdListener(TextInputController$2.this.controller).adDisplayed(paramAnonymousString, paramAnonymousISAdQualityAdType);
          }
        }
      });
      // Both of these wrap collaborators built above, so they must stay after the event sender and
      // the session tracker.
      TextInputController.setAdDisplayListener(this.controller, new AdDisplayListener(TextInputController.getEventSender(this.controller)));
      
      TextInputController.setSessionEventHandler(this.controller, new SessionEventHandler(TextInputController.getSessionTracker(this.controller)));
      
      // Logs the session token appended to a decoded message.
      ErrorLogger3.verbose(decrypt(new int[]{}, 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), decrypt(new int[]{}, 33 - (ViewConfiguration.getScrollBarSize() >> 8)).intern() + TextInputController.getSessionInfo(this.controller).getSessionToken());
      // The user context gets the activity when present, otherwise the application context, plus
      // the resolved user id.
      TextInputController.setUserContext(this.controller, this.activity != null ? this.activity : localContext, str1);
      TextInputController.initAds(this.controller, localContext);
      TextInputController.startMonitor(this.controller);
      TextInputController.startTracking(this.controller);
      return;
    }
    catch (Throwable localThrowable2)
    {
      // The message is decoded once and used both for the error report and for the listeners'
      // failure notice.
      String str3 = decrypt(new int[]{}, KeyEvent.keyCodeFromString("") + 34).intern();
      ErrorLogger2.report(decrypt(new int[]{}, 12 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), str3, localThrowable2, true, false, true);
      TextInputController.notifyInitFailed(this.controller, ISAdQualityInitError.EXCEPTION_ON_INIT, str3);
    }
  }
}
