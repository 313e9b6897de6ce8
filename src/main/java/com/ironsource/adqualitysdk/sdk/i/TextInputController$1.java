/*
 * Broadcast receiver that hands each received intent to ActivityUtils.handleIntent and ignores the
 * context argument.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.bridge.ActivityUtils;

final class TextInputController$1
  extends BroadcastReceiver
{
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    ActivityUtils.handleIntent(intent);
  }
}
