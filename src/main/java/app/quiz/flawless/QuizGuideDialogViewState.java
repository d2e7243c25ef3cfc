/*
 * Immutable value object holding a guide dialog's visibility and its dismiss callback, with
 * equality, hashing and text all built from both fields.
 */
package app.quiz.flawless;

import kotlin.jvm.functions.Function0;

public final class QuizGuideDialogViewState {
   public final boolean visible;
   public final Function0 dismissDialog;

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof QuizGuideDialogViewState) {
            QuizGuideDialogViewState other = (QuizGuideDialogViewState)o;
            // Callback equality defers to dismissDialog's own equals, and both equals and hashCode
            // call it directly, so dismissDialog must not be null.
            if (this.visible != other.visible || !this.dismissDialog.equals(other.dismissDialog)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // For visible true the boolean part is 1231 * 31 = 38161, which is then added to the
      // callback's hash.
      return this.dismissDialog.hashCode() + Boolean.hashCode(this.visible) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("QuizGuideDialogViewState(visible=");
      builder.append(this.visible);
      builder.append(", dismissDialog=");
      builder.append(this.dismissDialog);
      builder.append(")");
      return builder.toString();
   }

   public QuizGuideDialogViewState(boolean visible, Function0 dismissDialog) {
      this.visible = visible;
      this.dismissDialog = dismissDialog;
   }
}
