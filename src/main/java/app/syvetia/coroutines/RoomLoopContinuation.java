package app.syvetia.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for LikeFloatViewModel.fetchOnBackground, carrying the resume value and state label
 * between suspensions.
 */
public final class RoomLoopContinuation extends ContinuationImpl {
   public final LikeFloatViewModel owner;
   public Object result;
   public int label;

   public RoomLoopContinuation(LikeFloatViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function to reuse this frame on resume
      this.label |= Integer.MIN_VALUE;
      // Re-enters the function with only this frame, so resumed state comes from the frame's
      // fields.
      return this.owner.fetchOnBackground(this);
   }
}
