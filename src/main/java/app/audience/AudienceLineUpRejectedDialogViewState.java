/*
 * Immutable view state for a dialog with a visibility flag, an integer countdown and an OK-click
 * callback. copy$default produces updated copies, and equality covers all three fields, with the
 * callback compared by its own equals.
 */
package app.audience;

import app.util2.StringHashHelpers;
import kotlin.jvm.functions.Function0;

public final class AudienceLineUpRejectedDialogViewState {
   public final boolean visible;
   public final int countdown;
   public final Function0 onClickOk;

   /**
    * The arguments come in the order countdown, onClickOk, visible, which differs from the field
    * order, so callers must pass visible last.
    */
   public AudienceLineUpRejectedDialogViewState(int countdown, Function0 onClickOk, boolean visible) {
      this.visible = visible;
      this.countdown = countdown;
      this.onClickOk = onClickOk;
   }

   // Visibility is always taken from the argument; only the countdown honours the mask.
   public static AudienceLineUpRejectedDialogViewState copy$default(AudienceLineUpRejectedDialogViewState state, boolean visible, int countdown, int mask) {
      // Bit 2 keeps the stored countdown. For example, with countdown 5, mask 2 keeps the old
      // value and mask 0 uses 5. The callback is always copied from state.
      if((mask & 2) != 0) {
         countdown = state.countdown;
      }

      return new AudienceLineUpRejectedDialogViewState(countdown, state.onClickOk, visible);
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AudienceLineUpRejectedDialogViewState) {
            AudienceLineUpRejectedDialogViewState that = (AudienceLineUpRejectedDialogViewState)other;
            if(this.visible != that.visible || this.countdown != that.countdown || !this.onClickOk.equals(that.onClickOk)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = Boolean.hashCode(this.visible) * 31;
      // Multiplies the visible hash by 31, folds in countdown through StringHashHelpers.hashInt,
      // then adds the callback's hash.
      int combined = StringHashHelpers.hashInt(this.countdown, hash, 31);
      return this.onClickOk.hashCode() + combined;
   }

   public String toString() {
      return "AudienceLineUpRejectedDialogViewState(visible=" + this.visible + ", countdown=" + this.countdown + ", onClickOk=" + this.onClickOk + ')';
   }
}
