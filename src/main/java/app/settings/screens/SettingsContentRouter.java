/*
 * Routes one Function2 to a fixed piece of settings UI chosen by the variant set at construction.
 * Most variants take a Composer as the first argument. The title variants read the changed flags
 * from the second argument and skip their group when shouldExecute says no. The section variants
 * ignore the second argument and call their composable with a constant flag value. Variant 12
 * reads a scroll position, and variant 13 turns a size and a layout direction into an offset.
 */
package app.settings.screens;

import amen.blessed.app.R;

import app.dialog2.AppComponents;

import app.settings.account.AccountSettingsKt;
import app.settings.general.GeneralSettingsKt;
import app.settings.list.SettingsListKt;
import app.settings.support.SupportSettingsKt;












import androidx.compose.runtime.Composer;

import u5d9ufe73.u2d1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;



public final class SettingsContentRouter implements Function2 {
    public final int variant;

    /**
     * The variant picks the branch of invoke for the life of the instance; values with no case of
     * their own fall to the default branch.
     */
    public SettingsContentRouter(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    int changed = (Integer) obj2;
                    // shouldRun is false only when the low two bits of changed are exactly 2. The
                    // title is drawn only if composer.shouldExecute returns true; otherwise skipToGroupEnd is called
                    // instead.
                    boolean shouldRun = (changed & 3) != 2;
                    // For example, changed 6 gives shouldRun false and forceBit 0, while changed 3
                    // gives true and 1; both values go to shouldExecute.
                    int forceBit = changed & 1;
                    Composer composer = (Composer) obj;
                    if (composer.shouldExecute(shouldRun, forceBit)) {
                        // Only the string resource differs between the three title variants; the
                        // other arguments are the same constants.
                        AppComponents.Title(R.string.dark_mode, 0, false, null, 0, null, composer, 0, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    Composer composer = (Composer) obj;
                    if (composer.shouldExecute(shouldRun, forceBit)) {
                        AppComponents.Title(R.string.settings, 0, false, null, 0, null, composer, 0, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                // The incoming flags in obj2 are not read here; GeneralSettings always receives
                // the constant 1 passed through u2bc.ᵔ.
                GeneralSettingsKt.GeneralSettings((Composer) obj, u5d9u2cb.u2bc.ᵔ(1));
                return Unit.INSTANCE;
            case 3:
                {
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    Composer composer = (Composer) obj;
                    if (composer.shouldExecute(shouldRun, forceBit)) {
                        // SettingsList gets 0 as its flags, not the incoming changed value.
                        SettingsListKt.SettingsList(u2d1u2bd.u2bf_2.ˑ(u2d1.ᐧ), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                AccountSettingsKt.AccountSettings((Composer) obj, u5d9u2cb.u2bc.ᵔ(1));
                return Unit.INSTANCE;
            case 5:
                // Unlike the neighbouring section cases, SupportSettings receives 7 rather than 1
                // through u2bc.ᵔ.
                SupportSettingsKt.SupportSettings((Composer) obj, u5d9u2cb.u2bc.ᵔ(7));
                return Unit.INSTANCE;
            case 6:
                r0.u2bc.ˉ((Composer) obj, u5d9u2cb.u2bc.ᵔ(1));
                return Unit.INSTANCE;
            case 7:
                {
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    Composer composer = (Composer) obj;
                    if (composer.shouldExecute(shouldRun, forceBit)) {
                        AppComponents.Title(R.string.collections, 0, false, null, 0, null, composer, 0, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                app.settings.ui.SettingsLanguageSheet.Content((Composer) obj, u5d9u2cb.u2bc.ᵔ(1));
                return Unit.INSTANCE;
            case 9:
                SettingsConfirmDialogs.show((Composer) obj, u5d9u2cb.u2bc.ᵔ(1));
                return Unit.INSTANCE;
            case 10:
                j9.u2bb_2.ˏ((Composer) obj, u5d9u2cb.u2bc.ᵔ(1));
                return Unit.INSTANCE;
            case 11:
                {
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    Composer composer = (Composer) obj;
                    // This variant draws nothing. It only calls skipToGroupEnd when the gate is closed.
                    if (!composer.shouldExecute(shouldRun, forceBit)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                // Only the second argument is used: the ScrollState's current value is returned as
                // the result.
                return ((androidx.compose.foundation.ScrollState) obj2).getValue();
            case 13:
                {
                    int size = (Integer) obj;
                    // For Ltr the factor is 1 + -1 = 0, so the result is 0. For any other
                    // direction it is 1 + 1 = 2, so size 7 gives round(2 * 3.5) = 7, which is the
                    // size itself.
                    return Math.round((1 + ((androidx.compose.ui.unit.LayoutDirection) obj2 != androidx.compose.ui.unit.LayoutDirection.Ltr ? -1.0F * -1 : -1.0F))
                            * (size / 2.0F));
                }
            default:
                // Any variant above 28, or one whose case stands in SettingsContentRouter.unused.java, returns obj2 unchanged.
                return obj2;
        }
    }

    /**
     * The first argument is discarded; only the second sets the variant.
     */
    public SettingsContentRouter(int ignored, int i) {
        this.variant = i;
    }
}
