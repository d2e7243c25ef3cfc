/*
 * Function0 that runs the refresh callback of the paging view state. It reads that state from the
 * activity's view model each time it is invoked, so it always uses the latest state's callback
 * rather than one captured earlier.
 */
package app.balancehistory.compose;

import amen.blessed.app.room.internal.pay.history.BalanceHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import app.balancehistory.BalanceHistoryPagingViewState;

public final class BalanceHistoryRefreshAction implements Function0 {
   public final BalanceHistoryActivity activity;

   /**
    * Only the activity is kept; the view model is looked up through it on every invoke.
    */
   public BalanceHistoryRefreshAction(BalanceHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int flag = BalanceHistoryActivity.DEFAULT_FLAG5;
      ((BalanceHistoryPagingViewState) ((State) this.activity.getViewModel().getHistoryDialogState()).getValue()).refresh.invoke();
      return Unit.INSTANCE;
   }
}
