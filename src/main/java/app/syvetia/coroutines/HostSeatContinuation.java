/*
 * Saved coroutine frame for LikeFloatViewModel.handleAction that keeps a room view model and a
 * LikeTheRoom session across a suspension. invokeSuspend puts the resumed value in result and
 * calls handleAction again with null and this frame.
 */
package app.syvetia.coroutines;

import app.cybeza.LikeTheRoom;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostSeatContinuation extends ContinuationImpl {
   public int label;
   public final LikeFloatViewModel owner;
   public LikeFloatViewModel room;
   public LikeTheRoom session;
   public Object result;

   public HostSeatContinuation(LikeFloatViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function to reuse this frame on resume
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleAction(null, this);
   }
}
