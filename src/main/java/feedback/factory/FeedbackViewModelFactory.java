/*
 * Lazily builds the feedback view model factory. Every invoke wraps the same
 * DailyBlessingFeedbackActivity in a new DailyBlessingFeedbackViewModelFactory.
 */
package feedback.factory;

import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity;

import kotlin.jvm.functions.Function0;

public final class FeedbackViewModelFactory implements Function0 {
   public final DailyBlessingFeedbackActivity activity;

   public FeedbackViewModelFactory(DailyBlessingFeedbackActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return new DailyBlessingFeedbackViewModelFactory(this.activity);
   }
}
