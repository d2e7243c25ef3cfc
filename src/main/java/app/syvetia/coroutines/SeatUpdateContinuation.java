/*
 * Saved coroutine frame whose controller and message fields keep a SeatController and a
 * GiveGiftMessage across a suspension. Resumption goes through
 * LikeFloatViewModel.Companion.refreshIfChanged, not a method on the owner. It passes the owning
 * SeatController, a null message and this frame after storing the value in result.
 */
package app.syvetia.coroutines;

import seat.SeatController;
import app.cybeza.GiveGiftMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeatUpdateContinuation extends ContinuationImpl {
   public SeatController controller;
   public GiveGiftMessage message;
   public int label;
   public final SeatController owner;
   public Object result;

   public SeatUpdateContinuation(SeatController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function to reuse this frame on resume
      this.label |= Integer.MIN_VALUE;
      return LikeFloatViewModel.Companion.refreshIfChanged(this.owner, null, this);
   }
}
