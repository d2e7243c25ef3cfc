/*
 * Composable callback that holds the arguments for one of two profile-edit screen calls and
 * forwards them when invoked. Each constructor fixes kindDelta itself and fills the shared Object
 * fields with differently typed values. invoke switches on kindDelta and casts those fields back
 * to the types that constructor stored. Kind 0 renders ProfileEditScreensKt.PersonalTagsSection;
 * kind 1 calls another helper with three strings, an ActionRunner, a CommitAction and the
 * callback.
 */
package app.prayer.ui;

import java.util.List;

import app.streak.check.CommitAction;
import app.cybeza.ActionRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class EditProfileSubmitAction implements Function2 {

    public final int kindDelta;

    public final boolean gestureEnabled;

    public final Function0 fallback;

    public final Object first;

    public final Function1 callback;

    public final Object last;

    public final Object items;

    public final String key;

    /**
     * Fixes kindDelta at 1, so invoke takes the default branch; first and last hold strings, items
     * the ActionRunner and fallback the CommitAction.
     */
    public EditProfileSubmitAction(boolean gestureEnabled, String str, String str2, String str3, ActionRunner actionRunner, CommitAction commitAction, Function1 callback, int kindDelta) {
        this.kindDelta = 1;
        this.gestureEnabled = gestureEnabled;
        this.key = str;
        this.first = str2;
        this.last = str3;
        this.items = actionRunner;
        this.fallback = commitAction;
        this.callback = callback;
    }

    /**
     * Fixes kindDelta at 0; here first and last hold Function1 callbacks, items the List and
     * fallback a Function0.
     */
    public EditProfileSubmitAction(Function1 callback, String label, Function1 callback2, List list, boolean enabled, Function0 title, Function1 callback3, int kind) {
        this.kindDelta = 0;
        this.callback = callback;
        this.key = label;
        this.first = callback2;
        this.items = list;
        this.gestureEnabled = enabled;
        this.fallback = title;
        this.last = callback3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kindDelta) {
            case 0:
                // These casts depend on the field layout set by the kind-0 constructor; any
                // mismatch surfaces as ClassCastException.
                Function1 callback = (Function1) this.first;
                List list = (List) this.items;
                Function1 callback2 = (Function1) this.last;
                Composer composer = (Composer) obj;
                int changed = u5d9u2cb.u2bc.ᵔ(55);
                ProfileEditScreensKt.PersonalTagsSection(this.callback, this.key, callback, list, this.gestureEnabled, this.fallback, callback2, composer, changed);
                break;
            default:
                // These casts depend on the kind-1 constructor storing strings in first and last
                // and the runner in items.
                String str = (String) this.first;
                String str2 = (String) this.last;
                ActionRunner actionRunner = (ActionRunner) this.items;
                CommitAction commitAction = (CommitAction) this.fallback;
                Composer composer2 = (Composer) obj;
                int changed2 = u5d9u2cb.u2bc.ᵔ(12582919);
                android.support.v4.media.session.u2bc.ˏ(this.gestureEnabled, this.key, str, str2, actionRunner, commitAction, this.callback, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
