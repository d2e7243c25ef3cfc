package app.syvetia.coroutines;

import app.cybeza.MuteMicrophone;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for LantaRenViewModel.leave; session keeps the microphone value across a
 * suspension.
 */
public final class SessionLeaveContinuation extends ContinuationImpl {
   public MuteMicrophone session;
   public int label;
   public final LantaRenViewModel owner;
   public Object result;

   public SessionLeaveContinuation(LantaRenViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function to reuse this frame on resume
      this.label |= Integer.MIN_VALUE;
      // Re-entry passes null instead of a value, so the resumed call works from the saved session.
      return this.owner.onMuteMicrophone((MuteMicrophone)null, this);
   }
}
