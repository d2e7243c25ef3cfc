/*
 * Immutable state for a dialog of online audiences: a visibility flag, a Compose MutableLongState
 * for the user count, a paging Pager and a dismiss callback. withVisible builds a copy that
 * differs only in visibility and shares the same count state, pager and callback references, while
 * equals, hashCode and toString cover all four fields.
 */
package anchor.mute;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableLongState;

import androidx.paging.Pager;

public final class OnlineAudiencesDialogViewState {
    public final boolean visible;
    public final MutableLongState onlineUserCount;
    public final Pager onlineAudiencesPager;
    public final Function0 dismissDialog;

    public OnlineAudiencesDialogViewState(boolean visible, MutableLongState onlineUserCount, Pager onlineAudiencesPager, Function0 dismissDialog) {
        this.visible = visible;
        this.onlineUserCount = onlineUserCount;
        this.onlineAudiencesPager = onlineAudiencesPager;
        this.dismissDialog = dismissDialog;
    }

    /**
     * A new object is returned even when visible is unchanged; because the other fields are the
     * same references, the copy equals the original exactly when visible matches.
     */
    public static OnlineAudiencesDialogViewState withVisible(OnlineAudiencesDialogViewState state, boolean visible) {
        return new OnlineAudiencesDialogViewState(visible, state.onlineUserCount, state.onlineAudiencesPager, state.dismissDialog);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnlineAudiencesDialogViewState) {
                final OnlineAudiencesDialogViewState state = (OnlineAudiencesDialogViewState) other;
                // visible is compared with == first; the other three fields are compared with
                // equals and dereferenced, so they must be non-null.
                if (this.visible == state.visible && this.onlineUserCount.equals(state.onlineUserCount)
                    && this.onlineAudiencesPager.equals(state.onlineAudiencesPager) && this.dismissDialog.equals(state.dismissDialog)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and then each remaining field
        // is folded in with the 31 multiplier.
        return (((Boolean.hashCode(this.visible) * 31 + this.onlineUserCount.hashCode()) * 31 + this.onlineAudiencesPager.hashCode()) * 31) + this.dismissDialog.hashCode();
    }

    @Override
    public String toString() {
        return "OnlineAudiencesDialogViewState(visible=" + this.visible + ", onlineUserCount=" + this.onlineUserCount + ", onlineAudiencesPager=" + this.onlineAudiencesPager + ", dismissDialog=" + this.dismissDialog + ')';
    }
}
