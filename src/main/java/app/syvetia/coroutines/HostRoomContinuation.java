/*
 * Saved coroutine frame for BaseRoomViewModel.onGiveGiftSummaryMessage. The host and session
 * fields keep a view model and a GiveGiftSummaryMessage across a suspension. On resume,
 * invokeSuspend stores the value in result and re-enters the method with a null message. The saved
 * fields are then the frame's only copy of that message.
 */
package app.syvetia.coroutines;

import app.donation.BaseRoomViewModel;
import app.cybeza.GiveGiftSummaryMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostRoomContinuation extends ContinuationImpl {
   public BaseRoomViewModel host;
   public int label;
   public final BaseRoomViewModel owner;
   public GiveGiftSummaryMessage session;
   public Object result;

   public HostRoomContinuation(BaseRoomViewModel owner, ContinuationImpl completion) {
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
