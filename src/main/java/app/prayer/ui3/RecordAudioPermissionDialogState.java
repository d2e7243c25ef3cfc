/*
 * Immutable view state for the record-audio permission dialog: whether it is shown, and the action
 * that closes it. copy changes only visibility and keeps the same dismiss action. equals, hashCode
 * and toString cover both fields.
 */
package app.prayer.ui3;



public final class RecordAudioPermissionDialogState {
   public final boolean visible;
   public final UiAction dismissDialog;

   public RecordAudioPermissionDialogState(boolean visible, UiAction dismissDialog) {
      this.visible = visible;
      this.dismissDialog = dismissDialog;
   }

   /**
    * Only visible can change. The dismiss action is carried over, so a copy still closes through
    * the same handler.
    */
   public static RecordAudioPermissionDialogState copy(RecordAudioPermissionDialogState state, boolean visible) {
      return new RecordAudioPermissionDialogState(visible, state.dismissDialog);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecordAudioPermissionDialogState)) {
         return false;
      } else {
         RecordAudioPermissionDialogState state = (RecordAudioPermissionDialogState)other;
         if (this.visible != state.visible) {
            return false;
         } else {
            return this.dismissDialog.equals(state.dismissDialog);
         }
      }
   }

   @Override
   public int hashCode() {
      // The visibility hash is weighted by 31 and the action's hash is added. For example, a true
      // and a false state with the same action differ by 31 times the difference of the two
      // boolean hashes.
      return this.dismissDialog.hashCode() + Boolean.hashCode(this.visible) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PrayerRequestRecordAudioPermissionDialogViewState(visible=");
      builder.append(this.visible);
      builder.append(", dismissDialog=");
      builder.append(this.dismissDialog);
      builder.append(')');
      return builder.toString();
   }
}
