package app.balancehistory;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBalanceHistoryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final BalanceHistoryViewModel viewModel;

   public LoadBalanceHistoryContinuation(BalanceHistoryViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells fetchMonth that it is being resumed rather than called fresh.
      this.label |= Integer.MIN_VALUE;
      Object outcome = BalanceHistoryViewModel.fetchMonth(this.viewModel, 0, null, null, this);
      // The suspension marker is passed up unchanged; any other outcome is fetchMonth's Result,
      // already boxed, since Java cannot box a Kotlin value class.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return outcome;
   }
}
