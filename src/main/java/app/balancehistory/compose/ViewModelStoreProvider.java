/*
 * Function0 for view model lookup. Kind 0 returns the activity's ViewModelStore, and any other
 * kind returns its default view model creation extras. Both are read from the activity at invoke
 * time, not at construction.
 */
package app.balancehistory.compose;

import amen.blessed.app.room.internal.pay.history.BalanceHistoryActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider implements Function0 {
   public final int kind;
   public final BalanceHistoryActivity activity;

   public ViewModelStoreProvider(BalanceHistoryActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
