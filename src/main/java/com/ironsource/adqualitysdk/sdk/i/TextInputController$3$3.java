/*
 * Task that, only when the outer shouldOpen flag is set, subscribes a TextInputController$3$3$3
 * task on the event sender under the outer name.
 */
package com.ironsource.adqualitysdk.sdk.i;

final class TextInputController$3$3
  extends BaseTask
{
  final TextInputController$3 outer;

  TextInputController$3$3(TextInputController$3 param3)
  {
    this.outer = param3;
  }
  
  @Override
  public final void execute()
  {
    if (outer.shouldOpen) {
      TextInputController.getEventSender(outer.controller).subscribe(outer.name, new TextInputController$3$3$3(this));
    }
  }
}
