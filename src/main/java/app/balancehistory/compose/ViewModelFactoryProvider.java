/*
 * Function0 that returns the activity's default view model factory. The factory is requested from
 * the activity on each invoke, not when this object is built.
 */
package app.balancehistory.compose;

import amen.blessed.app.room.internal.pay.history.BalanceHistoryActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
   public final BalanceHistoryActivity activity;

   public ViewModelFactoryProvider(BalanceHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
