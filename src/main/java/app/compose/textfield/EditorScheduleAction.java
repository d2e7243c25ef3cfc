package app.compose.textfield;

public final class EditorScheduleAction implements kotlin.jvm.functions.Function0 {

   public final int selector;

   public final app.room.editor.EditorScheduleViewState viewState;
   public final u640uff9e.u2bcu2cf_2 dismissable;
   public final u640u2bd.u2cb_2 handler;

   /**
    * This constructor always sets selector 0, the branch that deletes only while editing.
    */
   public EditorScheduleAction(app.room.editor.EditorScheduleViewState viewState, u640uff9e.u2bcu2cf_2 dismissable, u640u2bd.u2cb_2 handler) {
      this.selector = 0;
      this.viewState = viewState;
      this.dismissable = dismissable;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      int selector = this.selector;
      s8.u2bbu2bb_2 unit = s8.u2bbu2bb_2.ʻ;
      app.room.editor.EditorScheduleViewState viewState = this.viewState;
      u640u2bd.u2cb_2 handler = this.handler;
      u640uff9e.u2bcu2cf_2 dismissable = this.dismissable;
      // In every branch the dismiss and handler steps come first, so the view-state callback
      // always runs last.
      switch (selector) {
         case 0: {
            int defaultIndex = amen.blessed.app.room.internal.editor.EditorScheduleActivity.DEFAULT_INDEX;
            Object edit = ((u5d9u2cb.u2bcu5d9_2) viewState.edit).getValue();
            // The edit value must be a non-null Boolean; when it is false nothing runs, not even
            // the dismiss.
            if (((Boolean) edit).booleanValue()) {
               if (dismissable != null) {
                  u640uff9e.u2bbu2ce_2 controller = (u640uff9e.u2bbu2ce_2) dismissable;
                  controller.ʻ();
               }

               u640u2bd.u2cb_2.ʻ(handler);
               viewState.onDeleteScheduleClick.invoke();
            }
            break;
         }
         // Selector 1 and all other values run unconditionally: 1 creates the room, the rest
         // submit.
         case 1: {
            int defaultIndex = amen.blessed.app.room.internal.editor.EditorScheduleActivity.DEFAULT_INDEX;
            if (dismissable != null) {
               u640uff9e.u2bbu2ce_2 controller = (u640uff9e.u2bbu2ce_2) dismissable;
               controller.ʻ();
            }

            u640u2bd.u2cb_2.ʻ(handler);
            viewState.onCreateRoomClick.invoke();
            break;
         }
         default: {
            int defaultIndex = amen.blessed.app.room.internal.editor.EditorScheduleActivity.DEFAULT_INDEX;
            if (dismissable != null) {
               u640uff9e.u2bbu2ce_2 controller = (u640uff9e.u2bbu2ce_2) dismissable;
               controller.ʻ();
            }

            u640u2bd.u2cb_2.ʻ(handler);
            viewState.onSubmit.invoke();
         }
      }

      return unit;
   }

   public EditorScheduleAction(u640uff9e.u2bcu2cf_2 dismissable, u640u2bd.u2cb_2 handler, app.room.editor.EditorScheduleViewState viewState, int selector) {
      this.selector = selector;
      this.dismissable = dismissable;
      this.handler = handler;
      this.viewState = viewState;
   }
}
