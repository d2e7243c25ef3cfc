/*
 * Routes a single composer call to one of three render functions chosen by the kind fixed at
 * construction. Each branch passes the stored SeatController, the composer cast to Composer, and
 * the stored flags with bit 0 set, run through ᵔ.
 */
package app.comment.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.comment.state.SeatController;

import androidx.compose.runtime.Composer;

import app.strings.StringResources;

import app.util3.Util3Helpers;

import app.base.BaseState;

public final class FlaggedDispatcher implements Function2 {
   public final int kind;
   public final SeatController target;
   public final int flags;

   public FlaggedDispatcher(SeatController target, int flags, int kind) {
      this.kind = kind;
      this.target = target;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Kind 0 renders through StringResources and kind 1 through Util3Helpers.
      switch (this.kind) {
         case 0:
            int updatedFlags = u5d9u2cb.u2bc.ᵔ(this.flags | 1);
            StringResources.renderFlagged(this.target, (Composer)composer, updatedFlags);
            return Unit.INSTANCE;
         case 1:
            updatedFlags = u5d9u2cb.u2bc.ᵔ(this.flags | 1);
            Util3Helpers.renderLabelFlagged(this.target, (Composer)composer, updatedFlags);
            return Unit.INSTANCE;
         // Any other kind value, not only 2, falls through to BaseState.renderFlagged.
         default:
            updatedFlags = u5d9u2cb.u2bc.ᵔ(this.flags | 1);
            BaseState.renderFlagged(this.target, (Composer)composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
