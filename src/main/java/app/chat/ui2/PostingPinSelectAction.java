/*
 * Turns a sort choice into a no-argument callback: invoking it passes Posting to the sort-change
 * handler of the given state when selector is 0, passes Pin for any other selector, and then
 * returns Unit.
 */
package app.chat.ui2;

import kotlin.Unit;

public final class PostingPinSelectAction implements kotlin.jvm.functions.Function0 {

   public final int selector;
   public final app.room.editor.RecommendWallSort state;

   public PostingPinSelectAction(app.room.editor.RecommendWallSort state, int selector) {
      this.selector = selector;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (selector) {
         case 0:
            state.onSortChange.invoke(app.room.editor.ColorStop.Posting);
            break;
         default:
            state.onSortChange.invoke(app.room.editor.ColorStop.Pin);
            break;
         }
      return Unit.INSTANCE;
   }
}
