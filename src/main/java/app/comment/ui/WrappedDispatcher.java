/*
 * Renders a card for the stored ReferenceAdapter when invoked with a composer, choosing between
 * two CommunityScreensKt screens by the stored kind.
 */
package app.comment.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.comment.state.ReferenceAdapter;

import androidx.compose.runtime.Composer;

import app.community.ui.CommunityScreensKt;

public final class WrappedDispatcher implements Function2 {
   public final int kind;
   public final ReferenceAdapter target;

   public WrappedDispatcher(ReferenceAdapter target, int changed, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Kind 0 shows the toggle card.
      switch (this.kind) {
         case 0:
            int flags = u5d9u2cb.u2bc.ᵔ(1);
            CommunityScreensKt.ShowToggleCard(this.target, (Composer)composer, flags);
            return Unit.INSTANCE;
         // Any other kind shows the popup card.
         default:
            flags = u5d9u2cb.u2bc.ᵔ(1);
            CommunityScreensKt.ShowPopupCard(this.target, (Composer)composer, flags);
            return Unit.INSTANCE;
      }
   }
}
