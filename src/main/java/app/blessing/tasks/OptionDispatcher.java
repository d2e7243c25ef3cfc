/*
 * Defers one of five composable calls that each take a leading object, a float and one more
 * object. Both constructors store into the same three slots and take kind from the caller, so only
 * the switch in invoke decides how second and payload are cast. Kinds 0 to 3 treat second as a
 * Modifier, while any other kind treats it as a LabelWidget and calls Label on it.
 */
package app.blessing.tasks;

import kotlin.Unit;

public final class OptionDispatcher implements kotlin.jvm.functions.Function2 {
   /**
    * Holds the Modifier for kinds 0 to 3 and the LabelWidget receiver otherwise; its Object type
    * lets one field serve both.
    */
   public final Object second;
   /**
    * Every branch hands this float to its composable, at a position in the argument list that
    * varies by kind.
    */
   public final float value;
   public final int kind;
   /**
    * Holds the kind-specific object: an ActionHandler, PlayerSession, title String, change
    * callback or label String.
    */
   public final Object payload;

   /**
    * Kind comes from the caller, who must pair it with a second and a payload of the types invoke
    * casts to. Only this overload can carry a LabelWidget.
    */
   public OptionDispatcher(Object second, float value, Object payload, int changed, int kind) {
      this.kind = kind;
      this.second = second;
      this.value = value;
      this.payload = payload;
   }

   /**
    * Stores the same way as the other constructor; it differs only in parameter order and in
    * typing second as a Modifier.
    */
   public OptionDispatcher(androidx.compose.ui.Modifier modifier, Object payload, float value, int changed, int kind) {
      this.kind = kind;
      this.second = modifier;
      this.payload = payload;
      this.value = value;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      // Each branch builds its flags from a fixed constant rather than from a stored value.
      switch(this.kind) {
      case 0: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.second;
         actions.ActionHandler handler = (actions.ActionHandler)this.payload;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         int flags = u5d9u2cb.u2bc.ᵔ(49);
         ProgressIndicators.ProgressBar(modifier, this.value, handler, composer, flags);
         break;
      }
      case 1: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.second;
         app.player.plan.PlayerSession session = (app.player.plan.PlayerSession)this.payload;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         int flags = u5d9u2cb.u2bc.ᵔ(7);
         app.player.media.PlayerComponentsKt.SessionProgress(modifier, session, this.value, composer, flags);
         break;
      }
      case 2: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.second;
         String title = (String)this.payload;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         int flags = u5d9u2cb.u2bc.ᵔ(7);
         app.player.media.PlayerComponentsKt.SessionTitle(modifier, title, this.value, composer, flags);
         break;
      }
      case 3: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.second;
         kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1)this.payload;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         int flags = u5d9u2cb.u2bc.ᵔ(1);
         app.streak.compose.StreakComposablesKt.StreakIndicator(modifier, this.value, onChange, composer, flags);
         break;
      }
      default: {
         widgets.LabelWidget widget = (widgets.LabelWidget)this.second;
         String label = (String)this.payload;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         int flags = u5d9u2cb.u2bc.ᵔ(4151);
         widget.Label(this.value, label, composer, flags);
      }
      }

      return Unit.INSTANCE;
   }
}
