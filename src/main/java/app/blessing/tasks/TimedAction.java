package app.blessing.tasks;

import scroll.ScrollPosition;

public final class TimedAction implements h9.u2bf_2 {
   public final u5d9ufe73.u674_2 modifier;
   public final ScrollPosition position;
   public final long duration;
   public final actions.ActionHandler handler;

   public TimedAction(u5d9ufe73.u674_2 modifier, ScrollPosition position, long duration, actions.ActionHandler handler, int changed) {
      this.modifier = modifier;
      this.position = position;
      this.duration = duration;
      this.handler = handler;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      // The constructor's changed argument is not kept. The cast below throws if this call's
      // changed is null or not an Integer, and the flag argument is always 1.
      u5d9u2cb.u5d9_2 composer = (u5d9u2cb.u5d9_2)composerArg;
      ((Integer)changed).getClass();
      int flags = u5d9u2cb.u2bc.ᵔ(1);
      ProgressIndicators.ScrollProgress(this.modifier, this.position, this.duration, this.handler, composer, flags);
      return s8.u2bbu2bb_2.ʻ;
   }
}
