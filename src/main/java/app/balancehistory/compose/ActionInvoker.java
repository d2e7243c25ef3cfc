/*
 * Function0 that runs the handler widget's onClick callback and returns Unit. Every kind value,
 * including those outside 0 to 5, reaches the same call, so kind does not change the behaviour.
 * onClick is read from the handler on each invoke, not captured when the object is built.
 */
package app.balancehistory.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.balancehistory.Widget;

public final class ActionInvoker implements Function0 {
   public final int kind;
   public final Widget handler;

   /**
    * The handler and its onClick must be non-null when invoke runs, because both are dereferenced
    * without checks.
    */
   public ActionInvoker(Widget handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.handler.onClick.invoke();
            break;
         case 1:
            this.handler.onClick.invoke();
            break;
         case 2:
            this.handler.onClick.invoke();
            break;
         case 3:
            this.handler.onClick.invoke();
            break;
         case 4:
            this.handler.onClick.invoke();
            break;
         case 5:
            this.handler.onClick.invoke();
            break;
         default:
            this.handler.onClick.invoke();
      }

      return Unit.INSTANCE;
   }
}
