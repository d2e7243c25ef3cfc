/*
 * No-argument action bound to a PrayerDemandViewModel. Tag 0 resets the view model's loading flags
 * through BaseViewModel; any other tag cancels its jobs. Both return Unit.
 */
package app.prayer.ui3;

import app.api.BaseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionInvoker implements Function0 {
   public final int tag;
   public final PrayerDemandViewModel viewModel;

   public ActionInvoker(PrayerDemandViewModel viewModel, int tag) {
      this.tag = tag;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.tag) {
         case 0:
            BaseViewModel.resetLoadingFlags(this.viewModel);
            break;
         default:
            this.viewModel.cancelJobs();
            break;
      }

      return Unit.INSTANCE;
   }
}
