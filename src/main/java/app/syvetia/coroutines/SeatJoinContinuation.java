/*
 * Saved coroutine frame for BaseRoomViewModel.onFollowedAnchor, where session keeps the
 * FollowedAnchorEvent across a suspension. invokeSuspend records the resumed value in result and
 * re-enters onFollowedAnchor with a null event and this frame.
 */
package app.syvetia.coroutines;

import app.donation.BaseRoomViewModel;
import app.cybeza.FollowedAnchorEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeatJoinContinuation extends ContinuationImpl {
   public int label;
   public final BaseRoomViewModel owner;
   public FollowedAnchorEvent session;
   public Object result;

   public SeatJoinContinuation(BaseRoomViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function to reuse this frame on resume
      this.label |= Integer.MIN_VALUE;
      return this.owner.onFollowedAnchor(null, this);
   }
}
