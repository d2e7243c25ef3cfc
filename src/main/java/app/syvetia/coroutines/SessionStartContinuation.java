/*
 * Saved coroutine frame for LantaRenViewModel.onBarrageReceived, where session keeps an AlertEvent
 * across a suspension. invokeSuspend stores the resumed value in result and calls
 * onBarrageReceived again with a null event.
 */
package app.syvetia.coroutines;

import app.cybeza.AlertEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionStartContinuation extends ContinuationImpl {
   public AlertEvent session;
   public int label;
   public final LantaRenViewModel owner;
   public Object result;

   public SessionStartContinuation(LantaRenViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function to reuse this frame on resume
      this.label |= Integer.MIN_VALUE;
      return this.owner.onBarrageReceived((AlertEvent)null, this);
   }
}
