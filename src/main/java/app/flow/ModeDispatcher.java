/*
 * Renders one of two user profile settings composables for the stored view state, picked by mode,
 * when invoked with a Composer and an Integer.
 */
package app.flow;

import app.ui.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.permission.state.UserProfileSettingsDialogViewState;

public final class ModeDispatcher implements Function2 {
    public final int mode;
    public final UserProfileSettingsDialogViewState action;

    public ModeDispatcher(UserProfileSettingsDialogViewState userProfileSettingsDialogViewState, int i, int i2) {
        this.mode = i2;
        this.action = userProfileSettingsDialogViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // A non-Integer second argument throws ClassCastException before either branch runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Mode 0 selects UserProfileSettingsPrimary, and any other value, such as 1 or -1, selects
        // UserProfileSettingsSecondary. Both branches pass a changed value built from the constant
        // 1.
        switch (i) {
            case 0:
                int changed = u5d9u2cb.u2bc.ᵔ(1);
                AppUtils.UserProfileSettingsPrimary(this.action, composer, changed);
                break;
            default:
                int changed2 = u5d9u2cb.u2bc.ᵔ(1);
                AppUtils.UserProfileSettingsSecondary(this.action, composer, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
