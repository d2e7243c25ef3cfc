/*
 * Flow that wraps another flow and routes its values through a ConditionalCollector. The tag picks
 * the mode value given to that collector: 3 for tag 0, 4 for tag 1 and 10 for any other tag.
 * collect returns the suspension marker unchanged so the caller suspends. Any other outcome
 * becomes Unit.
 */
package app.prayer.ui2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.startup.ConditionalCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class PrayerFlowCollector implements Flow {
   public final int tag;
   public final Flow flow;

   public PrayerFlowCollector(Flow flow, int tag) {
      this.tag = tag;
      this.flow = flow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // A new ConditionalCollector wraps the downstream collector on each collect call, so
      // separate collections share no collector state.
      switch (this.tag) {
         case 0:
            Object firstResult = this.flow.collect(new ConditionalCollector(collector, 3), continuation);
            // Only COROUTINE_SUSPENDED is passed through. Whatever else the upstream collect
            // returned is replaced with Unit.
            if (firstResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
               firstResult = Unit.INSTANCE;
            }

            return firstResult;
         case 1:
            Object secondResult = this.flow.collect(new ConditionalCollector(collector, 4), continuation);
            if (secondResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
               secondResult = Unit.INSTANCE;
            }

            return secondResult;
         default:
            Object otherResult = this.flow.collect(new ConditionalCollector(collector, 10), continuation);
            if (otherResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
               otherResult = Unit.INSTANCE;
            }

            return otherResult;
      }
   }
}
