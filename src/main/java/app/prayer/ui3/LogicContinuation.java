/*
 * Resumes PrayerViewModel.fetchPrayers after a suspension. invokeSuspend saves the delivered
 * result, sets the sign bit of label and calls fetchPrayers again for the owner, with 0 and this
 * continuation.
 */
package app.prayer.ui3;

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel;
import app.coroutine.internal.Continuation2;

public final class LogicContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final PrayerViewModel owner;

   public LogicContinuation(PrayerViewModel owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PrayerViewModel.fetchPrayers(this.owner, 0, this);
   }
}
