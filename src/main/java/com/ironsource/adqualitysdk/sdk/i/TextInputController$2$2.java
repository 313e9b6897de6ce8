/*
 * Event callback that hands each event string to TaskExecutor as a new task holding this callback
 * and the event.
 */
package com.ironsource.adqualitysdk.sdk.i;

class TextInputController$2$2
  implements EventCallback
{
  final TextInputController$2 outer;

  TextInputController$2$2(TextInputController$2 paramOuter)
  {
    this.outer = paramOuter;
  }

  @Override
  public void onEvent(String event)
  {
    TaskExecutor.execute(new TextInputController$2$2$1(this, event));
  }
}
