/*
 * Packs the arguments of one of five composable calls into two Object slots and two ints. When
 * Compose invokes it with a Composer and an Integer, invoke casts the slots back to the types its
 * kind expects and renders that composable. The typed constructors fix kind at 0, 1 or 2, so kinds
 * 3 and up can only come from the general constructor, whose caller must pass objects that match
 * the casts in invoke or a ClassCastException follows. The second invoke argument is only
 * type-checked and never read, and the result is always Unit.
 */
package app.ui.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.blessing.ui2.BlessingScreensKt;

import app.dialog2.AppComponents;
import app.dialog2.LoadingDialogViewState;

import kotlin.jvm.functions.Function0;

import app.streak.compose.StreakComposablesKt;

import app.util3.AppHelpers;

import icon.CheckboxIcon;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.paging.LoadState;

import androidx.compose.ui.Modifier;

public final class ActionLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    /**
     * The slots first and second are untyped and their real types depend on kind: kind 2, for
     * example, holds a LoadState and an Integer.
     */
    public final Object first;
    public final int index;
    public final Object second;
    public final int extra;

    /**
     * General constructor taking any kind value; every value other than 0 to 3 falls to the
     * default branch, which renders ExpandableTextWithState.
     */
    public ActionLambda(Object first, Object second, int index, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
        this.extra = extra;
    }

    /**
     * Kind 0 keeps text in second, and the trailing k is not stored.
     */
    public ActionLambda(Modifier modifier, int index, int extra, String text, int k) {
        this.kind = 0;
        this.first = modifier;
        this.index = index;
        this.extra = extra;
        this.second = text;
    }

    public ActionLambda(Modifier modifier, int index, Function0 remindDialogState, int extra) {
        this.kind = 1;
        this.first = modifier;
        this.index = index;
        this.second = remindDialogState;
        this.extra = extra;
    }

    public ActionLambda(LoadState loadState, Integer icon, int index, int extra) {
        this.kind = 2;
        this.first = loadState;
        this.second = icon;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) first;
                String text = (String) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Kind 0 passes a fixed constant, so extra here is an ordinary argument of
                // RenderText and not a changed value.
                int immediate = RecomposeScopeImplKt.updateChangedFlags(7);
                AppHelpers.RenderText(modifier, index, extra, text, composer, immediate);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                Function0 remindDialogState = (Function0) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Setting the lowest bit of extra gives ClosureButton its changed value, so 2
                // becomes 3.
                int immediate = RecomposeScopeImplKt.updateChangedFlags(extra | 1);
                BlessingScreensKt.ClosureButton(modifier, index, remindDialogState, composer, immediate);
                break;
            }
            case 2: {
                LoadState loadState = (LoadState) first;
                Integer icon = (Integer) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int immediate = RecomposeScopeImplKt.updateChangedFlags(extra | 1);
                StreakComposablesKt.LabelWithIcon(loadState, icon, index, composer, immediate);
                break;
            }
            case 3: {
                Painter imageSource = (Painter) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int immediate = RecomposeScopeImplKt.updateChangedFlags(extra | 1);
                CheckboxIcon.Render(imageSource, modifier, index, composer, immediate);
                break;
            }
            default: {
                Modifier modifier = (Modifier) first;
                LoadingDialogViewState loadingState = (LoadingDialogViewState) second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // In this branch the roles swap: index supplies the changed value and extra is
                // passed as the final argument.
                int immediate = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                AppComponents.ExpandableTextWithState(modifier, loadingState, composer, immediate, extra);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
