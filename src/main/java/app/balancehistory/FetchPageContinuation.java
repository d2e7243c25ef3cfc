package app.balancehistory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPageContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final BalanceHistoryViewModel viewModel;

   public FetchPageContinuation(BalanceHistoryViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells loadMore that it is being resumed rather than called fresh, so it picks
      // up at the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadMore(this);
   }
}
