package app.prayer.ui2;

import amen.blessed.app.prayer.internal.prayer.PrayerDemandActivity;
import app.functions.ActionCallback;

public final class PrayerDemandFactory implements ActionCallback {
   public final PrayerDemandActivity activity;

   public PrayerDemandFactory(PrayerDemandActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Every call builds a new factory bound to the same activity, and nothing is cached.
      return new PrayerDemandViewModelFactory(this.activity);
   }
}
