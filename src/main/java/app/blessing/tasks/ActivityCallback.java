/*
 * Runs one of the actions held in PremiumFailedState with the captured activity. Kind 0 calls
 * onRestore, and every other kind calls onPurchase with the state's index plus one.
 */
package app.blessing.tasks;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityCallback implements kotlin.jvm.functions.Function0 {
   public final app.reading.evening.PremiumFailedState state;
   public final AppCompatActivity activity;
   public final int kind;

   public ActivityCallback(app.reading.evening.PremiumFailedState state, AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.state = state;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
      case 0:
         this.state.actions.onRestore.invoke(this.activity);
         break;
      case 1:
         app.reading.evening.PremiumFailedState selected = this.state;
         // Sends a one-based position, so an index of 0 is sent as 1.
         selected.actions.onPurchase.invoke(this.activity, selected.index + 1);
         break;
      default:
         app.reading.evening.PremiumFailedState current = this.state;
         current.actions.onPurchase.invoke(this.activity, current.index + 1);
      }

      return s8.u2bbu2bb_2.ʻ;
   }
}
