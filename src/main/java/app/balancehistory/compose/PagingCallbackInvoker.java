/*
 * Click action for an entry in the top bar menu popup. Kind 0 runs onFeedbackClick, and any other
 * kind runs onFaqsClick. Both then run onDismissRequest from the same state object and return
 * Unit.
 */
package app.balancehistory.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.balancehistory.BalanceHistoryTopBarMenuPopupViewState;

public final class PagingCallbackInvoker implements Function0 {
   public final int kind;
   public final BalanceHistoryTopBarMenuPopupViewState state;

   public PagingCallbackInvoker(BalanceHistoryTopBarMenuPopupViewState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            BalanceHistoryTopBarMenuPopupViewState state = this.state;
            state.onFeedbackClick.invoke();
            // Dismissal runs after the chosen action, so if the action throws, onDismissRequest is
            // not called.
            state.onDismissRequest.invoke();
            break;
         }
         default: {
            BalanceHistoryTopBarMenuPopupViewState state = this.state;
            state.onFaqsClick.invoke();
            state.onDismissRequest.invoke();
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
