/*
 * Resumption object for a suspended UnreadCountCollector.emit call. On resume it stores the result
 * and sets label's sign bit, which tells emit it is continuing a suspended call. It then re-enters
 * emit with a null value and itself as the continuation.
 */
package app.balancehistory.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.conversation.ui.UnreadCountCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final UnreadCountCollector collector2;

   public FlowEmitContinuation(UnreadCountCollector collector, Continuation completion) {
      super(completion);
      this.collector2 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector2.emit(null, this);
   }
}
