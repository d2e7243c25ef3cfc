/*
 * Immutable view state for the stay dialog. It holds the visibility, three integer text values
 * (title and the two button labels) and a dismiss action. copy always takes the new visibility,
 * and a bit mask decides which text values keep their current contents. Value equality, a 31-based
 * hash chain and a descriptive toString cover every field.
 */
package app.prayer.ui3;


import app.model.StringBuilderKt;
import app.text.StringAppendHelper;
import app.util2.StringHashHelpers;

public final class StayDialogViewState {
   public final boolean visible;
   public final int title;
   public final int leftButtonText;
   public final int rightButtonText;
   public final UiAction dismissDialog;

   /**
    * Visibility is the last constructor argument even though it is the first field, so call sites
    * must pass it in that position.
    */
   public StayDialogViewState(int title, int leftButtonText, int rightButtonText, UiAction dismissDialog, boolean visible) {
      this.visible = visible;
      this.title = title;
      this.leftButtonText = leftButtonText;
      this.rightButtonText = rightButtonText;
      this.dismissDialog = dismissDialog;
   }

   /**
    * Mask bits 2, 4 and 8 keep the existing title, left text and right text, ignoring the
    * arguments given for them. For example, mask 14 changes only visible, while mask 0 uses every
    * argument. The dismiss action is always carried over.
    */
   public static StayDialogViewState copy(StayDialogViewState state, boolean visible, int title, int leftButtonText, int rightButtonText, int mask) {
      if ((mask & 2) != 0) {
         title = state.title;
      }

      if ((mask & 4) != 0) {
         leftButtonText = state.leftButtonText;
      }

      if ((mask & 8) != 0) {
         rightButtonText = state.rightButtonText;
      }

      return new StayDialogViewState(title, leftButtonText, rightButtonText, state.dismissDialog, visible);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StayDialogViewState)) {
         return false;
      } else {
         StayDialogViewState state = (StayDialogViewState)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (this.visible != state.visible) {
            return false;
         } else if (this.title != state.title) {
            return false;
         } else if (this.leftButtonText != state.leftButtonText) {
            return false;
         } else if (this.rightButtonText != state.rightButtonText) {
            return false;
         } else {
            return this.dismissDialog.equals(state.dismissDialog);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field folds into the running hash through hashInt in declaration order, starting from
      // the visibility hash times 31. The dismiss action's hash is added last.
      int visibleHash = Boolean.hashCode(this.visible) * 31;
      int titleHash = StringHashHelpers.hashInt(this.title, visibleHash, 31);
      int leftHash = StringHashHelpers.hashInt(this.leftButtonText, titleHash, 31);
      int rightHash = StringHashHelpers.hashInt(this.rightButtonText, leftHash, 31);
      return this.dismissDialog.hashCode() + rightHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PrayerStayDialogViewState(visible=");
      builder.append(this.visible);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", leftButtonText=");
      // The helper appends the left text, the right-button label and value, and the dismiss label.
      // appendClose then adds the action and the closing parenthesis.
      StringAppendHelper.appendFields(builder, this.leftButtonText, ", rightButtonText=", this.rightButtonText, ", dismissDialog=");
      return StringBuilderKt.appendClose(builder, this.dismissDialog, ")");
   }
}
