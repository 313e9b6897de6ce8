/*
 * Task that reports one initialization failure, with its error and message, to every listener in a
 * shared set and then empties that set.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.bridge.BaseTask;

import java.util.Iterator;
import java.util.Set;

final class TextInputController$10
  extends BaseTask
{
  private Set listeners;
  private ISAdQualityInitError error;
  private String message;
  
  TextInputController$10(Set paramSet, ISAdQualityInitError paramISAdQualityInitError, String paramString)
  {
    this.listeners = paramSet;
    this.error = paramISAdQualityInitError;
    this.message = paramString;
  }
  
  @Override
  public final void execute()
  {
    Iterator localIterator = this.listeners.iterator();
    while (localIterator.hasNext())
    {
      ISAdQualityInitListener localISAdQualityInitListener = (ISAdQualityInitListener)localIterator.next();
      // Null entries in the set are skipped rather than called.
      if (localISAdQualityInitListener != null) {
        localISAdQualityInitListener.adQualitySdkInitFailed(this.error, this.message);
      }
    }
    // Clearing after the loop means a later run on the same set finds no listeners, so each
    // listener hears this failure only once from it.
    this.listeners.clear();
  }
}
