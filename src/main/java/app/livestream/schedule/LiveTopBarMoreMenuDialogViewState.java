/*
 * Holds an immutable snapshot of the top bar's more-menu dialog: a visibility flag plus five
 * no-argument callbacks for balance, feedback, FAQs, settings and dismissal. withVisible derives a
 * copy that differs only in the flag. equals, hashCode and toString cover all six fields, so two
 * snapshots built from the same callback objects and flag compare equal and hash alike.
 */
package app.livestream.schedule;

import app.model.StringBuilderKt;

import app.util2.StringHashHelpers;

public final class LiveTopBarMoreMenuDialogViewState {
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onMyBalanceClick;
    public final kotlin.jvm.functions.Function0 onFeedbackClick;
    public final kotlin.jvm.functions.Function0 onFaqsClick;
    public final kotlin.jvm.functions.Function0 onSettingsClick;
    public final kotlin.jvm.functions.Function0 onDismissRequest;

    public LiveTopBarMoreMenuDialogViewState(boolean visible, kotlin.jvm.functions.Function0 onMyBalanceClick, kotlin.jvm.functions.Function0 onFeedbackClick, kotlin.jvm.functions.Function0 onFaqsClick, kotlin.jvm.functions.Function0 onSettingsClick, kotlin.jvm.functions.Function0 onDismissRequest) {
        this.visible = visible;
        this.onMyBalanceClick = onMyBalanceClick;
        this.onFeedbackClick = onFeedbackClick;
        this.onFaqsClick = onFaqsClick;
        this.onSettingsClick = onSettingsClick;
        this.onDismissRequest = onDismissRequest;
    }

    /**
     * Reuses every callback reference from state. For example, withVisible(s, false) hides the
     * dialog with the same handlers, and the result equals s when s.visible was already false.
     */
    public static LiveTopBarMoreMenuDialogViewState withVisible(LiveTopBarMoreMenuDialogViewState state, boolean visible) {
        return new LiveTopBarMoreMenuDialogViewState(visible, state.onMyBalanceClick, state.onFeedbackClick, state.onFaqsClick, state.onSettingsClick, state.onDismissRequest);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LiveTopBarMoreMenuDialogViewState) {
                LiveTopBarMoreMenuDialogViewState other = (LiveTopBarMoreMenuDialogViewState) o;
                // Each callback is compared with its own equals, so this snapshot's callbacks must
                // be non-null or a NullPointerException is thrown.
                if (this.visible == other.visible && this.onMyBalanceClick.equals(other.onMyBalanceClick) && this.onFeedbackClick.equals(other.onFeedbackClick) && this.onFaqsClick.equals(other.onFaqsClick) && this.onSettingsClick.equals(other.onSettingsClick) && this.onDismissRequest.equals(other.onDismissRequest)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from the flag's hash
        // times 31. Field order therefore changes the result, and equal snapshots still hash
        // equally.
        int hash = StringHashHelpers.hashSupplier(StringHashHelpers.hashSupplier(StringHashHelpers.hashSupplier(StringHashHelpers.hashSupplier(Boolean.hashCode(this.visible) * 31,
                31, this.onMyBalanceClick), 31, this.onFeedbackClick), 31, this.onFaqsClick), 31, this.onSettingsClick);
        return this.onDismissRequest.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveTopBarMoreMenuDialogViewState(visible=");
        sb.append(this.visible);
        sb.append(", onMyBalanceClick=");
        sb.append(this.onMyBalanceClick);
        sb.append(", onFeedbackClick=");
        StringBuilderKt.appendTwoPairs(sb, this.onFeedbackClick, ", onFaqsClick=", this.onFaqsClick, ", onSettingsClick=");
        // Appends the last two callbacks and the closing parenthesis, then returns the finished
        // text.
        return StringHashHelpers.appendSupplierPair(sb, this.onSettingsClick, ", onDismissRequest=", this.onDismissRequest, ")");
    }
}
