/*
 * Holds the state of a suspended ConditionalCollector.emit call: when the awaited result arrives,
 * invokeSuspend stores it and calls emit again with this same object, so emit carries on from
 * where it stopped.
 */
package app.chat.session;

import app.startup.ConditionalCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public int state;
   public Object result;
   public final ConditionalCollector collector;

   public EmitContinuation(ConditionalCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   // Marks the continuation as resumed and re-enters emit
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells emit that this object is a resumption, not a fresh caller
      // continuation that it should wrap.
      this.state |= Integer.MIN_VALUE;
      return this.collector.emit((Object) null, this);
   }
}
