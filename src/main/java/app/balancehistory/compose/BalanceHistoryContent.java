/*
 * Compose content lambda for the balance history activity. Kind 0 draws the whole screen. That is
 * a full-size scaffold whose top bar is another instance of this class with kind 1 and whose body
 * is HistoryScaffoldContent. It then adds the paging list, the time picker dialog, the top bar
 * menu popup and the loading dialog, each fed from the view model's current state. Any other kind
 * draws the back navigation bar. Both branches follow the composer's skip protocol and return
 * Unit.
 */
package app.balancehistory.compose;

import amen.blessed.app.R;
import amen.blessed.app.room.internal.pay.history.BalanceHistoryActivity;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.layout.ColorLayoutOwner;
import androidx.compose.foundation.layout.WindowInsets;
import app.layout.WeakMapHolder;

import mutable.ComposeLambdaFactory;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.compose.textfield.NavigationActionLambda;


import app.dispatch6.Scaffolds;

import app.dialog2.AppComponents;

import app.balancehistory.BalanceHistoryTimePickerDialogViewState;
import app.balancehistory.BalanceHistoryTopBarMenuPopupViewState;

public final class BalanceHistoryContent implements Function2 {
   public final int kind;
   public final BalanceHistoryActivity activity;

   public BalanceHistoryContent(BalanceHistoryActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      BalanceHistoryActivity activity = this.activity;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            int flag = BalanceHistoryActivity.DEFAULT_FLAG5;
            // When the low two bits of changed equal 2, no input changed and the group may be
            // skipped. The lowest bit is passed on separately as the force flag.
            boolean notSkipping = (changed & 3) != 2;
            int forceBit = changed & 1;
            Composer impl = composer;
            if (impl.shouldExecute(notSkipping, forceBit)) {
               Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
               WeakHashMap viewMap = WeakMapHolder.cache;
               WindowInsets layoutState = ColorLayoutOwner.current(impl).colors;
               // Both slots get lambdas remembered through the composer under fixed keys, so the
               // same lambda objects are reused across recompositions.
               Scaffolds.scaffold(fill, ComposeLambdaFactory.rememberComposableLambda(-1916830928, new BalanceHistoryContent(activity, 1), impl), null,
                     null, null, 0, 0L, 0L, layoutState,
                     ComposeLambdaFactory.rememberComposableLambda(1171402427, new HistoryScaffoldContent(activity), impl), impl,
                     805306422, 252);
               // Each getValue call here happens during composition, which subscribes this group
               // to recompose when that view model state changes.
               BookingListLambda.PagingContent(activity.getViewModel().getHistoryDialogState().getValue(), impl, 0);
               BookingListLambda.TimePickerDialog((BalanceHistoryTimePickerDialogViewState) ((State) activity.getViewModel().pickerState).getValue(), impl, 0);
               BookingListLambda.TopBarMenuPopup((BalanceHistoryTopBarMenuPopupViewState) ((State) activity.getViewModel().getMenuDialogState()).getValue(), impl, 0);
               AppComponents.ExpandableTextWithState(null, activity.getViewModel().getLoadingDialogState(), impl, 0, 1);
            } else {
               // When skipping, the output from the previous composition is kept as it was.
               impl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            int flag = BalanceHistoryActivity.DEFAULT_FLAG5;
            boolean notSkipping = (changed & 3) != 2;
            int forceBit = changed & 1;
            Composer impl = composer;
            if (impl.shouldExecute(notSkipping, forceBit)) {
               // The click callback is rebuilt only when the activity argument changed or nothing
               // has been remembered yet. Otherwise the stored instance is reused, so navBackBar
               // receives a stable callback.
               boolean activityChanged = impl.changed(activity);
               Object remembered = impl.rememberedValue();
               if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                  remembered = new NavigationActionLambda(activity, 15);
                  impl.updateRememberedValue(remembered);
               }

               // Draws the balance history title with a back icon and a "more" icon, whose click
               // runs the remembered action.
               AppComponents.navBackBar(R.string.balance_history, R.drawable.ic_nav_back, false, null, R.drawable.ic_live_more, (Function0) remembered, impl, 384, 8);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
