/*
 * Saved coroutine frame for LikeFloatViewModel.handleAction. The session and label fields persist
 * across a suspension. invokeSuspend records the resumed value in result and then calls
 * handleAction again with null and this frame.
 */
package app.syvetia.coroutines;

import app.cybeza.LikeTheRoom;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AudienceJoinContinuation extends ContinuationImpl {
   public LikeTheRoom session;
   public int label;
   public final LikeFloatViewModel owner;
   public Object result;

   public AudienceJoinContinuation(LikeFloatViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function to reuse this frame on resume
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleAction((LikeTheRoom)null, this);
   }
}
