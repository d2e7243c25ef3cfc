/*
 * Value holder that pairs a visibility flag with a dismiss callback and is compared and hashed by
 * both fields.
 */
package app.lantaren;

import kotlin.jvm.functions.Function0;

public final class DonationGoalAchievedDialogViewState {

    public final boolean visible;

    public final Function0 dismissDialog;

    public DonationGoalAchievedDialogViewState(boolean visible, Function0 dismissDialog) {
        this.visible = visible;
        this.dismissDialog = dismissDialog;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof app.lantaren.DonationGoalAchievedDialogViewState)) return false;
        app.lantaren.DonationGoalAchievedDialogViewState that = (app.lantaren.DonationGoalAchievedDialogViewState) other;
        // Callback equality is delegated to the Function0 object's own equals.
        return this.visible == that.visible && this.dismissDialog.equals(that.dismissDialog);
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.visible);
        // The hash is 31 times the flag's hash plus the callback's hash. With visible true that is
        // 1231 * 31 = 38161 plus the callback hash.
        return this.dismissDialog.hashCode() + result * 31;
    }

    public final String toString() {
        return "LantaRenDonationGoalAchievedDialogViewState(visible=" + this.visible + ", dismissDialog=" + this.dismissDialog + ')';
    }
}
