/*
 * Resumption object for ChatRoomViewModel.lineUpStep: on resume it stores the result and calls
 * lineUpStep again with itself.
 */
package app.audience;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LineUpStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChatRoomViewModel this$0;

   public LineUpStepContinuation(ChatRoomViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks label so lineUpStep knows it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.lineUpStep(this);
   }
}
