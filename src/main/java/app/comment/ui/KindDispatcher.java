/*
 * Routes a composer call to StringResources.render, Util3Helpers.renderLabel or BaseState.render,
 * chosen by the stored kind, always with the stored SeatController. Unlike FlaggedDispatcher,
 * every branch builds its flags from the constant 1.
 */
package app.comment.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.comment.state.SeatController;

import androidx.compose.runtime.Composer;

import app.strings.StringResources;

import app.util3.Util3Helpers;

import app.base.BaseState;

public final class KindDispatcher implements Function2 {
   public final int kind;
   public final SeatController target;

   public KindDispatcher(SeatController target, int changed, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Kind 0 and kind 1 select the first two renderers.
      switch (this.kind) {
         case 0:
            int flags = u5d9u2cb.u2bc.ᵔ(1);
            StringResources.render(this.target, (Composer)composer, flags);
            return Unit.INSTANCE;
         case 1:
            flags = u5d9u2cb.u2bc.ᵔ(1);
            Util3Helpers.renderLabel(this.target, (Composer)composer, flags);
            return Unit.INSTANCE;
         // Any kind other than 0 or 1 falls through to BaseState.render.
         default:
            flags = u5d9u2cb.u2bc.ᵔ(1);
            BaseState.render(this.target, (Composer)composer, flags);
            return Unit.INSTANCE;
      }
   }
}
