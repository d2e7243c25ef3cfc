/*
 * Saved coroutine frame for BaseRoomViewModel.onFollowedAnchor. The host and session fields keep a
 * view model and a FollowedAnchorEvent across a suspension. invokeSuspend stores the resumed value
 * in result and re-enters onFollowedAnchor with a null event, so the event survives only in the
 * session field.
 */
package app.syvetia.coroutines;

import app.donation.BaseRoomViewModel;
import app.cybeza.FollowedAnchorEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerRoomContinuation extends ContinuationImpl {
   public BaseRoomViewModel host;
   public int label;
   public final BaseRoomViewModel owner;
   public FollowedAnchorEvent session;
   public Object result;

   public OwnerRoomContinuation(BaseRoomViewModel owner, ContinuationImpl completion) {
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
