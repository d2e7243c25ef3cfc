package app.syvetia.coroutines;

import app.donation.BaseRoomViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for resumeRoom, which takes no arguments, so only the label and the result are kept.
 */
public final class ResumeRoomContinuation extends ContinuationImpl {
   public int label;
   public final BaseRoomViewModel owner;
   public Object result;

   public ResumeRoomContinuation(BaseRoomViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function to reuse this frame on resume
      this.label |= Integer.MIN_VALUE;
      return this.owner.onResume(this);
   }
}
