/*
 * Resumption object for ChatRoomViewModel.viewModelStep: on resume it stores the result and calls
 * viewModelStep again with itself.
 */
package app.audience;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChatRoomViewModel this$0;

   public ViewModelStepContinuation(ChatRoomViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks label so viewModelStep knows it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.viewModelStep(this);
   }
}
