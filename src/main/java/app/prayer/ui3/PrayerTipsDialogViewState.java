/*
 * Pairs an observable visibility flag for a tips dialog with the handler that dismisses it;
 * equality, hashing and text all use both fields.
 */
package app.prayer.ui3;

import androidx.compose.runtime.MutableState;

public final class PrayerTipsDialogViewState {
    public final MutableState<Boolean> visible;
    public final UiAction dismissDialog;

    public PrayerTipsDialogViewState(MutableState<Boolean> visible, UiAction dismissDialog) {
        this.visible = visible;
        this.dismissDialog = dismissDialog;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrayerTipsDialogViewState)) return false;
        PrayerTipsDialogViewState that = (PrayerTipsDialogViewState) other;
        // visible is compared first, so dismissDialog is compared only when the holders are equal;
        // both fields of the receiver must be non-null.
        return this.visible.equals(that.visible) && this.dismissDialog.equals(that.dismissDialog);
    }

    @Override
    public int hashCode() {
        // For hashes v and d the result is v*31 + d in int arithmetic; for example, 2 and 5 give
        // 67.
        int result = this.visible.hashCode();
        result = result * 31 + this.dismissDialog.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrayerTipsDialogViewState(visible=" + this.visible
                + ", dismissDialog=" + this.dismissDialog + ")";
    }
}
