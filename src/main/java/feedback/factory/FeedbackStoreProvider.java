/*
 * Gives a DailyBlessingFeedbackActivity's ViewModelStore or its default creation extras on demand.
 * Both are read from the activity on each call, never cached at construction.
 */
package feedback.factory;

import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity;

import kotlin.jvm.functions.Function0;

public final class FeedbackStoreProvider implements Function0 {
   public final int kind;
   public final DailyBlessingFeedbackActivity activity;

   public FeedbackStoreProvider(DailyBlessingFeedbackActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // kind 0 supplies the view model store, any other kind the creation extras
      switch(this.kind) {
      case 0:
         return this.activity.getViewModelStore();
      default:
         return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
