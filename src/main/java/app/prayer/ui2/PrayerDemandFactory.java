/*
 * Lazily supplies the view-model factory for a prayer-demand activity. Each invoke builds a new
 * PrayerDemandViewModelFactory bound to the same activity held in this object.
 */
package app.prayer.ui2;

import amen.blessed.app.prayer.internal.prayer.PrayerDemandActivity;
import kotlin.jvm.functions.Function0;

public final class PrayerDemandFactory implements Function0 {
   public final PrayerDemandActivity activity;

   public PrayerDemandFactory(PrayerDemandActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return new PrayerDemandViewModelFactory(this.activity);
   }
}
