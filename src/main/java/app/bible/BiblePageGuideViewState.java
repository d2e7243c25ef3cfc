/*
 * Describes whether the page guide is shown, which guide step is current, the first visible item's
 * height and the guide's click callback. copy derives a new state with a chosen visibility and
 * callback, keeping or resetting the step according to a bit mask, while equals and hashCode
 * compare all four fields.
 */
package app.bible;

import kotlin.jvm.functions.Function0;

import app.util2.StringHashHelpers;

public final class BiblePageGuideViewState {
   public final boolean visible;
   public final int step;
   public final int firstVisibleItemHeight;
   public final Function0 onClickGuidePage;

   /**
    * Parameter order (step, height, callback, visible) differs from field order, so callers must
    * pass visible last.
    */
   public BiblePageGuideViewState(int step, int firstVisibleItemHeight, Function0 onClickGuidePage, boolean visible) {
      this.visible = visible;
      this.step = step;
      this.firstVisibleItemHeight = firstVisibleItemHeight;
      this.onClickGuidePage = onClickGuidePage;
   }

   // Bit 2 of the mask keeps the current step; otherwise the step is reset to 1.
   public static BiblePageGuideViewState copy(BiblePageGuideViewState state, boolean visible, Function0 onClickGuidePage, int mask) {
      int step = (mask & 2) != 0 ? state.step : 1;
      // The height is always carried over; copy has no way to change it.
      int firstVisibleItemHeight = state.firstVisibleItemHeight;
      // For example, mask 2 on a state at step 3 keeps step 3, while mask 0 yields step 1.
      return new BiblePageGuideViewState(step, firstVisibleItemHeight, onClickGuidePage, visible);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BiblePageGuideViewState)) {
         return false;
      } else {
         BiblePageGuideViewState state = (BiblePageGuideViewState)other;
         // The callback must be non-null here, since its equals is called.
         if (this.visible == state.visible && this.step == state.step && this.firstVisibleItemHeight == state.firstVisibleItemHeight && this.onClickGuidePage.equals(state.onClickGuidePage)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Boolean.hashCode(this.visible) * 31;
      result = StringHashHelpers.hashInt(this.step, result, 31);
      result = StringHashHelpers.hashInt(this.firstVisibleItemHeight, result, 31);
      // The callback's hash is added to the running result without a further multiplication by 31.
      return this.onClickGuidePage.hashCode() + result;
   }

   @Override
   public String toString() {
      return "BiblePageGuideViewState(visible=" + this.visible + ", step=" + this.step + ", firstVisibleItemHeight=" + this.firstVisibleItemHeight + ", onClickGuidePage=" + this.onClickGuidePage + ")";
   }
}
