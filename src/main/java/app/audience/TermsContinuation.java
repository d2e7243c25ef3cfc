/*
 * Resumption object for AudienceViewModel.joinRoom: on resume it stores the result, sets the sign
 * bit of label and calls joinRoom again with null and itself.
 */
package app.audience;

import app.model.User;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TermsContinuation extends ContinuationImpl {
   /**
    * Never set in this class; it reaches joinRoom inside this object.
    */
   public User L$0;
   public Object result;
   public int label;
   public final AudienceViewModel this$0;

   public TermsContinuation(AudienceViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.joinRoom(null, this);
   }
}
