/*
 * Resumes PrayerViewModel2.fetchDuration after it suspends. invokeSuspend saves the delivered
 * result, sets the sign bit of label and calls fetchDuration again for the same owner, passing
 * null and this continuation.
 */
package app.prayer.ui3;

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2;
import app.coroutine.internal.Continuation2;

public final class LogicChainContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final PrayerViewModel2 owner;

   public LogicChainContinuation(PrayerViewModel2 owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PrayerViewModel2.fetchDuration(this.owner, null, this);
   }
}
