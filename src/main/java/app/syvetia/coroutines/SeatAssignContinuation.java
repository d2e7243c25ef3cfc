/*
 * Saved coroutine frame for BaseRoomViewModel.onGiveGiftSummaryMessage. The host, seat and session
 * fields carry two view models and a GiveGiftSummaryMessage across a suspension. invokeSuspend
 * keeps the resumed value in result and calls the method again with a null message and this frame.
 */
package app.syvetia.coroutines;

import app.donation.BaseRoomViewModel;
import app.cybeza.GiveGiftSummaryMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeatAssignContinuation extends ContinuationImpl {
   public BaseRoomViewModel host;
   public GiveGiftSummaryMessage session;
   public int label;
   public final BaseRoomViewModel owner;
   public BaseRoomViewModel seat;
   public Object result;

   public SeatAssignContinuation(BaseRoomViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function to reuse this frame on resume
      this.label |= Integer.MIN_VALUE;
      return this.owner.onGiveGiftSummaryMessage(null, this);
   }
}
