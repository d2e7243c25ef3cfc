/*
 * Saved coroutine frame for SeatController.onGiveGiftMessage, where session keeps a
 * GiveGiftMessage across a suspension. On resume, invokeSuspend stores the value in result and
 * calls onGiveGiftMessage again with a null message and this frame.
 */
package app.syvetia.coroutines;

import seat.SeatController;
import app.cybeza.GiveGiftMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeatStateContinuation extends ContinuationImpl {
   public int label;
   public final SeatController owner;
   public Object result;
   public GiveGiftMessage session;

   public SeatStateContinuation(SeatController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function to reuse this frame on resume
      this.label |= Integer.MIN_VALUE;
      return this.owner.onGiveGiftMessage((GiveGiftMessage)null, this);
   }
}
