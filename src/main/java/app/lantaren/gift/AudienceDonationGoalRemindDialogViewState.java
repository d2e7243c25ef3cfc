/*
 * View state for a reminder dialog: a visibility flag plus three click callbacks, with equality
 * and hashing over all four.
 */
package app.lantaren.gift;

import kotlin.jvm.functions.Function0;
import app.util2.StringHashHelpers;

public final class AudienceDonationGoalRemindDialogViewState {
    
    public final boolean visible;
    public final Function0 onClickView;
    public final Function0 onClickDonate;
    public final Function0 onClickClose;

    
    /**
     * There are no null checks; a null callback is stored, but it later makes equals and hashCode
     * throw NullPointerException.
     */
    public AudienceDonationGoalRemindDialogViewState(
            final boolean visible,
            final Function0 onClickView,
            final Function0 onClickDonate,
            final Function0 onClickClose) {
        this.visible = visible;
        this.onClickView = onClickView;
        this.onClickDonate = onClickDonate;
        this.onClickClose = onClickClose;
    }

    @Override
    public final boolean equals(final Object other) {
        // Callbacks are compared with their own equals, so two states holding different callback
        // objects that do the same thing can still be unequal.
        return this == other || (other instanceof AudienceDonationGoalRemindDialogViewState && this.visible == ((AudienceDonationGoalRemindDialogViewState)other).visible && this.onClickView.equals(((AudienceDonationGoalRemindDialogViewState)other).onClickView) && this.onClickDonate.equals(((AudienceDonationGoalRemindDialogViewState)other).onClickDonate) && this.onClickClose.equals(((AudienceDonationGoalRemindDialogViewState)other).onClickClose));
    }

    @Override
    public final int hashCode() {
        // The hash of visible times 31 is folded with onClickView and onClickDonate through
        // StringHashHelpers.hashSupplier, and the hash of onClickClose is added last without
        // scaling.
        return this.onClickClose.hashCode() + StringHashHelpers.hashSupplier(StringHashHelpers.hashSupplier(Boolean.hashCode(this.visible) * 31, 31, this.onClickView), 31, this.onClickDonate);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AudienceDonationGoalRemindDialogViewState(visible=");
        sb.append(this.visible);
        sb.append(", onClickView=");
        sb.append(this.onClickView);
        sb.append(", onClickDonate=");
        // onClickDonate, the last label, onClickClose and the closing parenthesis go to
        // StringHashHelpers.appendSupplierPair, whose String result is returned.
        return StringHashHelpers.appendSupplierPair(sb, this.onClickDonate, ", onClickClose=", this.onClickClose, ")");
    }
}
