/*
 * Task that starts the session tracker with a label and a user context, then flushes it when
 * asked. All state is reached through the chain of outer tasks up to the TextInputController$3
 * instance and its controller. That instance supplies hasLabel, label and shouldClose; the
 * controller supplies the tracker, event sender, context and device settings.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class TextInputController$3$3$3$3$4
  extends BaseTask
{
  private static int nextStep = 1;
  private static int step;
  private static int[] roundKeys = {};
  private TextInputController$3$3$3$3 outer;
  /**
   * Passed to UserContext.create as its third argument.
   */
  private boolean flag;
  
  TextInputController$3$3$3$3$4(TextInputController$3$3$3$3 param3, boolean paramBoolean)
  {
    this.outer = param3;
    this.flag = paramBoolean;
  }

  // Decodes an obfuscated string using a 16-round Feistel cipher
  private static String decrypt(int[] data, int length)
  {
    // Same block routine as TextInputController$2.decrypt, sharing the BlockCipherState lock and
    // working registers with it.
    synchronized (BlockCipherState.lock)
    {
      char[] block = new char[4];
      char[] result = new char[data.length << 1];
      int[] keys = roundKeys.clone();
      BlockCipherState.index = 0;
      while (true)
      {
        int pos = BlockCipherState.index;
        if (pos >= data.length) {
          return new String(result, 0, length);
        }
        int word = data[pos];
        char high1 = block[0] = (char) (word >> 16);
        char low1 = block[1] = (char) word;
        char high2 = block[2] = (char) (data[pos + 1] >> 16);
        pos++;
        char low2 = block[3] = (char) data[pos];
        BlockCipherState.left = (high1 << 16) + low1;
        BlockCipherState.right = (high2 << 16) + low2;
        BlockCipherState.flipKeys(keys);
        for (int round = 0; round < 16; round++)
        {
          BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
          int swap = BlockCipherState.left;
          BlockCipherState.left = BlockCipherState.right;
          BlockCipherState.right = swap;
        }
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
    nextStep = (step + 75) % 128;
    // The tracker is fetched before the label is chosen and started once both are ready.
    SessionTracker localSessionTracker = TextInputController.getSessionTracker(outer.outer.outer.outer.controller);
    String str1 = decrypt(new int[]{}, 7 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
    TextInputController$3 labelSource = outer.outer.outer.outer;
    
    String str;
    // When hasLabel is set, a null label falls back to a decoded default; without hasLabel the
    // label is null.
    if (labelSource.hasLabel)
    {
      int next = step + 39;
      nextStep = next % 128;
      if (next % 2 == 0)
      {
        String currentLabel = labelSource.label;
        int unused = 85 / 0;
        if (currentLabel == null) {
          str = decrypt(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 4).intern();
        } else {
          str = labelSource.label;
        }
      }
      else if (labelSource.label == null) {
        str = decrypt(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 4).intern();
      } else {
        str = labelSource.label;
      }
    }
    else {
      str = null;
    }
    
    EventSender localEventSender = TextInputController.getEventSender(outer.outer.outer.outer.controller);
    
    new ContextInfo(TextInputController.getContext(outer.outer.outer.outer.controller));
    TextInputController.getContext(outer.outer.outer.outer.controller);
    
    DeviceIdSettings localDeviceIdSettings = TextInputController.getDeviceIdSettings(outer.outer.outer.outer.controller);
    // Start gets a decoded name and a user context built from the label, the controller's event
    // sender, the flag and the device id settings.
    localSessionTracker.start(str1, UserContext.create(str, localEventSender, flag, localDeviceIdSettings));
    TextInputController$3 closeSource = outer.outer.outer.outer;
    // The flush is requested only when the outer shouldClose flag is set, and always after start.
    if (closeSource.shouldClose) {
      TextInputController.getSessionTracker(closeSource.controller).flush();
    }
    int next = nextStep + 91;
    step = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }
}
