/*
 * Immutable value object for an unlock-pieces dialog: whether it is shown and the unlock size,
 * compared, hashed and printed field by field.
 */
package app.quiz.flawless;

public final class QuizUnlockPiecesDialogViewState {
   public final long unlockSize;
   public final boolean visible;

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof QuizUnlockPiecesDialogViewState)) {
         return false;
      } else {
         QuizUnlockPiecesDialogViewState other = (QuizUnlockPiecesDialogViewState)o;
         if (this.visible != other.visible) {
            return false;
         } else {
            // Sizes are compared as primitive longs, so no boxing or null case arises.
            return this.unlockSize == other.unlockSize ? true : false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, visible false and unlockSize 5 give 1237 * 31 + 5 = 38352.
      return Long.hashCode(this.unlockSize) + Boolean.hashCode(this.visible) * 31;
   }

   @Override
   public final String toString() {
      // The text lists visible before unlockSize, for example
      // QuizUnlockPiecesDialogViewState(visible=true, unlockSize=3).
      StringBuilder builder = new StringBuilder("QuizUnlockPiecesDialogViewState(visible=");
      builder.append(this.visible);
      builder.append(", unlockSize=");
      builder.append(this.unlockSize);
      builder.append(")");
      return builder.toString();
   }

   public QuizUnlockPiecesDialogViewState(boolean visible, long unlockSize) {
      this.visible = visible;
      this.unlockSize = unlockSize;
   }
}
