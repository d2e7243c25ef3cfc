/*
 * Continuation for EventCollector.runAfterDelay. Each resumption saves the delivered result, flags
 * label, and calls runAfterDelay again with a zero delay and this same object, from which that
 * method reads both fields.
 */
package feedback.factory;

import app.dispatch2.EventCollector;

import coroutines.Continuation2;

public final class FeedbackDelayContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final EventCollector owner;

   public FeedbackDelayContinuation(EventCollector owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.runAfterDelay(0L, this);
   }
}
