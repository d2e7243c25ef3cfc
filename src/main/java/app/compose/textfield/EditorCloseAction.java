package app.compose.textfield;

public final class EditorCloseAction implements h9.u2bb_2 {

   public final int selector;
   public final u640uff9e.u2bcu2cf_2 dismissable;

   public final u640u2bd.u2cb_2 handler;

   public final analytics.ActionDispatcher onDone;

   public EditorCloseAction(u640uff9e.u2bcu2cf_2 dismissable, u640u2bd.u2cb_2 handler, analytics.ActionDispatcher onDone, int selector) {
      this.selector = selector;
      this.dismissable = dismissable;
      this.handler = handler;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      s8.u2bbu2bb_2 unit = s8.u2bbu2bb_2.ʻ;
      u640uff9e.u2bcu2cf_2 dismissable = this.dismissable;
      u640u2bd.u2cb_2 handler = this.handler;
      // Every selector runs the same three steps in the same order: dismiss the controller if
      // present, pass the handler on, then fire onDone.
      switch (selector) {
         case 0: {
            // A null dismissable is skipped; a non-null one must also be the controller type, or
            // the cast throws.
            if (dismissable != null) {
               u640uff9e.u2bbu2ce_2 controller = (u640uff9e.u2bbu2ce_2) dismissable;
               controller.ʻ();
            }

            u640u2bd.u2cb_2.ʻ(handler);
            analytics.ActionDispatcher onDone = this.onDone;
            onDone.invoke();
            break;
         }
         case 1: {
            if (dismissable != null) {
               u640uff9e.u2bbu2ce_2 controller = (u640uff9e.u2bbu2ce_2) dismissable;
               controller.ʻ();
            }

            u640u2bd.u2cb_2.ʻ(handler);
            analytics.ActionDispatcher onDone = this.onDone;
            onDone.invoke();
            break;
         }
         default: {
            if (dismissable != null) {
               u640uff9e.u2bbu2ce_2 controller = (u640uff9e.u2bbu2ce_2) dismissable;
               controller.ʻ();
            }

            u640u2bd.u2cb_2.ʻ(handler);
            analytics.ActionDispatcher onDone = this.onDone;
            onDone.invoke();
         }
      }

      return unit;
   }
}
