/*
 * Resumes a suspended ConditionalCollector.emit call. When resumed, invokeSuspend stores the
 * delivered value in result, sets the sign bit of label and calls emit again with this object as
 * its continuation, so emit can continue from its saved label.
 */
package app.prayer.ui2;

import kotlin.coroutines.Continuation;
import app.coroutine.internal.Continuation2;
import app.startup.ConditionalCollector;

public final class EmitContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final ConditionalCollector flow;

   public EmitContinuation(ConditionalCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
