/*
 * Immutable state for the balance history top bar menu popup: a visibility flag and three
 * callbacks. withVisible copies the callbacks into a new instance, so showing or hiding the popup
 * never mutates an existing state. Equality and hashing cover all four fields, so a state that
 * Compose compares structurally changes only when visibility or a callback instance differs.
 */
package app.balancehistory;

import kotlin.jvm.functions.Function0;

import app.util2.StringHashHelpers;

public final class BalanceHistoryTopBarMenuPopupViewState {
   /**
    * Drives whether the popup is shown; the callbacks stay the same across toggles.
    */
   public final boolean visible;
   public final Function0 onFeedbackClick;
   public final Function0 onFaqsClick;
   public final Function0 onDismissRequest;

   public BalanceHistoryTopBarMenuPopupViewState(boolean visible, Function0 onFeedbackClick, Function0 onFaqsClick, Function0 onDismissRequest) {
      super();
      this.visible = visible;
      this.onFeedbackClick = onFeedbackClick;
      this.onFaqsClick = onFaqsClick;
      this.onDismissRequest = onDismissRequest;
   }

   // Same callbacks, new visibility.
   public static BalanceHistoryTopBarMenuPopupViewState withVisible(BalanceHistoryTopBarMenuPopupViewState state, boolean visible) {
      Function0 onFeedbackClick = state.onFeedbackClick;
      Function0 onFaqsClick = state.onFaqsClick;
      Function0 onDismissRequest = state.onDismissRequest;
      // A new instance is returned even when visibility is unchanged. It is equal to the original,
      // and the original is left as it was.
      return new BalanceHistoryTopBarMenuPopupViewState(visible, onFeedbackClick, onFaqsClick, onDismissRequest);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BalanceHistoryTopBarMenuPopupViewState)) {
         return false;
      } else {
         BalanceHistoryTopBarMenuPopupViewState state = (BalanceHistoryTopBarMenuPopupViewState) other;
         // The primitive flag is compared first, before any callback equals call.
         if (this.visible != state.visible) {
            return false;
         } else if (!this.onFeedbackClick.equals(state.onFeedbackClick)) {
            return false;
         } else if (!this.onFaqsClick.equals(state.onFaqsClick)) {
            return false;
         } else {
            return this.onDismissRequest.equals(state.onDismissRequest);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The seed is Boolean.hashCode(visible) times 31, that is 1231*31 for true and 1237*31 for
      // false. The two callbacks are folded in through hashSupplier with multiplier 31, and
      // onDismissRequest's hash is added last with no further multiply.
      int hash = StringHashHelpers.hashSupplier(StringHashHelpers.hashSupplier(Boolean.hashCode(this.visible) * 31, 31, this.onFeedbackClick), 31, this.onFaqsClick);
      return this.onDismissRequest.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The builder already holds the visible and onFeedbackClick parts. appendSupplierPair
      // receives the remaining pieces in output order and finishes with the closing parenthesis.
      return StringHashHelpers.appendSupplierPair(new StringBuilder("BalanceHistoryTopBarMenuPopupViewState(visible=").append(this.visible)
            .append(", onFeedbackClick=").append(this.onFeedbackClick).append(", onFaqsClick="), this.onFaqsClick, ", onDismissRequest=", this.onDismissRequest, ")");
   }
}
