/*
 * Holds a modifier, scroll position, duration and action handler and, when invoked with a
 * Composer, replays ProgressIndicators.ScrollProgress with them, then returns Unit.
 */
package app.blessing.tasks;

import scroll.ScrollPosition;
import kotlin.Unit;

public final class TimedAction implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final ScrollPosition position;
   public final long duration;
   public final actions.ActionHandler handler;

   public TimedAction(androidx.compose.ui.Modifier modifier, ScrollPosition position, long duration, actions.ActionHandler handler, int changed) {
      this.modifier = modifier;
      this.position = position;
      this.duration = duration;
      this.handler = handler;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changed).getClass();
      // Flags come from the constant 1 rather than from a stored value, so every replay passes the
      // same flags.
      int flags = u5d9u2cb.u2bc.ᵔ(1);
      ProgressIndicators.ScrollProgress(this.modifier, this.position, this.duration, this.handler, composer, flags);
      return Unit.INSTANCE;
   }
}
