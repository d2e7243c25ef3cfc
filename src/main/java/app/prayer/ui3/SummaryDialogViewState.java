/*
 * View state for the summary dialog. Visibility and summary content sit in MutableState holders,
 * so they can change without replacing this object, while the dismiss action is fixed. equals and
 * hashCode delegate to the holder objects and the action, not to the values inside the holders.
 */
package app.prayer.ui3;

import androidx.compose.runtime.MutableState;
import app.keys.ComposeKeys;

public final class SummaryDialogViewState {
   /**
    * The holder itself is stored, so writers update the dialog by setting its value rather than
    * building a new SummaryDialogViewState.
    */
   public final MutableState visible;
   public final MutableState summaryState;
   public final UiAction dismissDialog;

   public SummaryDialogViewState(MutableState visible, MutableState summaryState, UiAction dismissDialog) {
      this.visible = visible;
      this.summaryState = summaryState;
      this.dismissDialog = dismissDialog;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SummaryDialogViewState)) {
         return false;
      } else {
         SummaryDialogViewState state = (SummaryDialogViewState)other;
         if (!this.visible.equals(state.visible)) {
            return false;
         } else if (!this.summaryState.equals(state.summaryState)) {
            return false;
         } else {
            return this.dismissDialog.equals(state.dismissDialog);
         }
      }
   }

   @Override
   public int hashCode() {
      // The visibility holder's hash is weighted by 31 and combined with the summary holder
      // through hashCombine. The action's hash is then added.
      return this.dismissDialog.hashCode()
         + ComposeKeys.hashCombine(this.summaryState, this.visible.hashCode() * 31, 31);
   }

   @Override
   public String toString() {
      // toString prints the holders themselves, so their current values appear only as far as the
      // holders' own toString shows them.
      StringBuilder builder = new StringBuilder("PrayerSummaryDialogViewState(visible=");
      builder.append(this.visible);
      builder.append(", summaryState=");
      builder.append(this.summaryState);
      builder.append(", dismissDialog=");
      builder.append(this.dismissDialog);
      builder.append(')');
      return builder.toString();
   }
}
