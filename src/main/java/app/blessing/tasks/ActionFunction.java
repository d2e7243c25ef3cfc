/*
 * Packs the arguments of one of eight composable calls into a single Function2 so that the call
 * can be replayed later with a fresh Composer. Each constructor fixes kind and spreads its
 * arguments over the shared slots first, owner, third, flag and number. invoke switches on kind,
 * casts the slots back to the types that constructor stored, and calls the matching composable.
 * Because the slots are typed Object, a constructor and an invoke branch that disagree on a slot's
 * type fail only at invoke time, with a ClassCastException.
 */
package app.blessing.tasks;

import java.util.List;

import app.challenge.state.TodayDetail;
import app.challenge.state.TodayTask;
import kotlin.Unit;

// Restart lambda: re-invokes the composable selected by kind with the captured arguments.
public final class ActionFunction implements kotlin.jvm.functions.Function2 {
   /**
    * Selects the branch in invoke. Each constructor sets a fixed value from 0 to 7, so the default
    * branch is reached only by kind 7.
    */
   public final int kind;
   /**
    * Holds the Modifier for most kinds, the TodayPageViewState for kind 6 and the List of options
    * for kind 3.
    */
   public final Object first;
   /**
    * Holds the per-kind middle argument: a content slot, ValueHolder, option text, selection
    * callback, barrage state, task or detail.
    */
   public final Object owner;
   /**
    * Every branch passes this Boolean unchanged to its target composable.
    */
   public final boolean flag;
   /**
    * Holds the per-kind trailing argument: a second content slot, callback, click or toggle
    * handler, option view state or popup state.
    */
   public final Object third;
   /**
    * For most kinds this holds the incoming change flags, which invoke ORs with 1 before use.
    * Kinds 2 and 3 instead pass it to their composable as an ordinary int argument.
    */
   public final int number;

   /**
    * Kind 0, CheckboxIcon.Content: content goes to owner and secondContent to third, the order in
    * which invoke reads them back.
    */
   public ActionFunction(androidx.compose.ui.Modifier modifier, boolean flag, u5d9u1d4e.u2bd_2 content, u5d9u1d4e.u2bd_2 secondContent, int number) {
      this.kind = 0;
      this.first = modifier;
      this.flag = flag;
      this.owner = content;
      this.third = secondContent;
      this.number = number;
   }

   /**
    * Kind 1, HomeTodaySection.TodayHeader: the holder goes to owner and the callback to third.
    */
   public ActionFunction(androidx.compose.ui.Modifier modifier, boolean flag, values.ValueHolder holder, kotlin.jvm.functions.Function1 callback, int number) {
      this.kind = 1;
      app.analytics2.PageRoute route = app.analytics2.PageRoute.HomeTodayPage;
      this.first = modifier;
      this.flag = flag;
      this.owner = holder;
      this.third = callback;
      this.number = number;
   }

   /**
    * Kind 2, OptionRow: number here is a row value passed through as it is, not used to build
    * flags.
    */
   public ActionFunction(androidx.compose.ui.Modifier modifier, int number, String text, boolean flag, kotlin.jvm.functions.Function0 onClick, int changed) {
      this.kind = 2;
      this.first = modifier;
      this.number = number;
      this.owner = text;
      this.flag = flag;
      this.third = onClick;
   }

   /**
    * Kind 3, OtherOptions: the list takes the first slot, so no Modifier is stored, and onSelect
    * sits in owner ahead of viewState in third.
    */
   public ActionFunction(boolean flag, List items, int number, kotlin.jvm.functions.Function1 onSelect, amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingOtherOptionViewState viewState, int changed) {
      this.kind = 3;
      this.flag = flag;
      this.first = items;
      this.number = number;
      this.owner = onSelect;
      this.third = viewState;
   }

   /**
    * Kind 4, BarrageActionPopup: barrage state goes to owner and popup state to third.
    */
   public ActionFunction(androidx.compose.ui.Modifier modifier, app.lantaren.LantaRenBarrageViewState barrage, app.lantaren.BarrageActionPopupViewState popup, boolean flag, int number) {
      this.kind = 4;
      this.first = modifier;
      this.owner = barrage;
      this.third = popup;
      this.flag = flag;
      this.number = number;
   }

   /**
    * Kind 5, TaskRow: the task goes to owner and the click handler to third.
    */
   public ActionFunction(androidx.compose.ui.Modifier modifier, TodayTask task, boolean flag, kotlin.jvm.functions.Function0 onClick, int number) {
      this.kind = 5;
      this.first = modifier;
      this.owner = task;
      this.flag = flag;
      this.third = onClick;
      this.number = number;
   }

   /**
    * Kind 6, TaskDetailCard: the page state takes the place of the Modifier in first.
    */
   public ActionFunction(app.challenge.state.TodayPageViewState pageState, TodayDetail detail, boolean flag, kotlin.jvm.functions.Function0 onClick, int number) {
      this.kind = 6;
      this.first = pageState;
      this.owner = detail;
      this.flag = flag;
      this.third = onClick;
      this.number = number;
   }

   /**
    * Kind 7, handled by the default branch of invoke, ExpandableSection: the toggle handler goes
    * to third and content to owner, the reverse of their parameter order.
    */
   public ActionFunction(androidx.compose.ui.Modifier modifier, boolean flag, kotlin.jvm.functions.Function0 onToggle, u5d9u1d4e.u2bd_2 content, int number) {
      this.kind = 7;
      this.first = modifier;
      this.flag = flag;
      this.third = onToggle;
      this.owner = content;
      this.number = number;
   }

   /**
    * Expects a Composer and a boxed Integer. A null changed throws NullPointerException before any
    * composable runs. Every branch returns Unit.INSTANCE.
    */
   @Override
   public Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      int number = this.number;
      kotlin.Unit unit = Unit.INSTANCE;
      Object owner = this.owner;
      Object third = this.third;
      Object first = this.first;
      switch(kind) {
      case 0: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)first;
         u5d9u1d4e.u2bd_2 content = (u5d9u1d4e.u2bd_2)owner;
         u5d9u1d4e.u2bd_2 secondContent = (u5d9u1d4e.u2bd_2)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         // Sets the lowest bit of the stored flags before handing them to ᵔ. A stored 6 becomes 7,
         // while an odd value such as 5 is left unchanged.
         int flags = u5d9u2cb.u2bc.ᵔ(number | 1);
         CheckboxIcon.Content(modifier, this.flag, content, secondContent, composer, flags);
         return unit;
      }
      case 1: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)first;
         app.analytics2.PageRoute route = app.analytics2.PageRoute.HomeTodayPage;
         values.ValueHolder holder = (values.ValueHolder)owner;
         kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         int flags = u5d9u2cb.u2bc.ᵔ(number | 1);
         home.HomeTodaySection.TodayHeader(modifier, this.flag, holder, callback, composer, flags);
         return unit;
      }
      case 2: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)first;
         String text = (String)owner;
         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         // Flags here come from the constant 1, not from number, and number is passed to OptionRow
         // as its second argument.
         int flags = u5d9u2cb.u2bc.ᵔ(1);
         app.blessing.ui.BlessingScreenKt.OptionRow(modifier, this.number, text, this.flag, onClick, composer, flags);
         return unit;
      }
      case 3: {
         List items = (List)first;
         kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1)owner;
         amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingOtherOptionViewState viewState = (amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingOtherOptionViewState)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         // As in kind 2, flags come from a fixed constant, and number goes to OtherOptions as an
         // ordinary argument after the list.
         int flags = u5d9u2cb.u2bc.ᵔ(391);
         app.blessing.ui.BlessingScreenKt.OtherOptions(this.flag, items, this.number, onSelect, viewState, composer, flags);
         return unit;
      }
      case 4: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)first;
         app.lantaren.LantaRenBarrageViewState barrage = (app.lantaren.LantaRenBarrageViewState)owner;
         app.lantaren.BarrageActionPopupViewState popup = (app.lantaren.BarrageActionPopupViewState)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         int flags = u5d9u2cb.u2bc.ᵔ(number | 1);
         app.donation2.BarrageComposablesKt.BarrageActionPopup(modifier, barrage, popup, this.flag, composer, flags);
         return unit;
      }
      case 5: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)first;
         TodayTask task = (TodayTask)owner;
         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).intValue();
         int flags = u5d9u2cb.u2bc.ᵔ(number | 1);
         today.TodayTaskComposables.TaskRow(modifier, task, this.flag, onClick, composer, flags);
         return unit;
      }
      case 6: {
         app.challenge.state.TodayPageViewState pageState = (app.challenge.state.TodayPageViewState)first;
         TodayDetail detail = (TodayDetail)owner;
         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)third;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         int flags = u5d9u2cb.u2bc.ᵔ(number | 1);
         today.TodayTaskComposables.TaskDetailCard(pageState, detail, this.flag, onClick, composer, flags);
         return unit;
      }
      // Only kind 7 reaches here, since the constructors set no value other than 0 to 7.
      default: {
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)first;
         kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0)third;
         u5d9u1d4e.u2bd_2 content = (u5d9u1d4e.u2bd_2)owner;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Integer)changed).getClass();
         int flags = u5d9u2cb.u2bc.ᵔ(number | 1);
         app.dialog2.AppComponents.ExpandableSection(modifier, this.flag, onToggle, content, composer, flags);
         return unit;
      }
      }
   }
}
