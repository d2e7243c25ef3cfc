/*
 * Lazily builds the view model factory for a DailyBlessingActivity. Every invoke constructs a new
 * DailyBlessingViewModelFactory around the same activity instead of reusing one.
 */
package blessing.main.effects;

import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity;

import kotlin.jvm.functions.Function0;

public final class DailyBlessingViewModelFactory2 implements Function0 {
   public final DailyBlessingActivity activity;

   public DailyBlessingViewModelFactory2(DailyBlessingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return new DailyBlessingViewModelFactory(this.activity);
   }
}
