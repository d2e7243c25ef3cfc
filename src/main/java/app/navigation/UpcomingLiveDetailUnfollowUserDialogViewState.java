/*
 * Immutable state for the dialog that confirms unfollowing a user: visibility, the user's name, an
 * unfollow callback and a dismiss callback. copy rebuilds it with a new visibility and, chosen per
 * mask bit, a new or kept name and unfollow callback; dismissDialog is always kept. equals,
 * hashCode and toString cover all four fields.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import app.model.StringBuilderKt;
import app.util2.StringHashHelpers;

public final class UpcomingLiveDetailUnfollowUserDialogViewState {
    public final Function0 dismissDialog;
    public final Function0 onClickUnfollow;
    public final String userName;
    public final boolean visible;

    public UpcomingLiveDetailUnfollowUserDialogViewState (final boolean visible, final String userName, final Function0 onClickUnfollow, final Function0 dismissDialog) {
        this.visible = visible;
        this.userName = userName;
        this.onClickUnfollow = onClickUnfollow;
        this.dismissDialog = dismissDialog;
    }

    // Set bits of mask keep the state's own value instead of the passed one.
    public static UpcomingLiveDetailUnfollowUserDialogViewState copy (final UpcomingLiveDetailUnfollowUserDialogViewState state, final boolean visible, final String userName, final Function0 onClickUnfollow, final int mask) {
        // Only bits 2 and 4 matter. Mask 2 keeps the old name but takes the passed callback, mask
        // 4 does the reverse, mask 6 keeps both, and mask 0 takes both from the arguments.
        final String newUserName = (mask & 2) != 0 ? state.userName : userName;
        final Function0 newOnClickUnfollow = (mask & 4) != 0 ? state.onClickUnfollow : onClickUnfollow;
        return new UpcomingLiveDetailUnfollowUserDialogViewState (visible, newUserName, newOnClickUnfollow, state.dismissDialog);
    }

    @Override
    public boolean equals (final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingLiveDetailUnfollowUserDialogViewState)) {
            return false;
        }
        UpcomingLiveDetailUnfollowUserDialogViewState upcomingLiveDetailUnfollowUserDialogViewState = (UpcomingLiveDetailUnfollowUserDialogViewState) obj;
        // The checks stop at the first difference, in field order. userName and both callbacks are
        // compared with equals, so none of them may be null.
        return this.visible == upcomingLiveDetailUnfollowUserDialogViewState.visible && this.userName.equals (upcomingLiveDetailUnfollowUserDialogViewState.userName) && this.onClickUnfollow.equals (upcomingLiveDetailUnfollowUserDialogViewState.onClickUnfollow) && this.dismissDialog.equals (upcomingLiveDetailUnfollowUserDialogViewState.dismissDialog);
    }

    @Override
    public int hashCode () {
        // The running hash folds in visible, userName and onClickUnfollow, then adds
        // dismissDialog's hash, covering exactly the fields that equals compares.
        return this.dismissDialog.hashCode () + StringHashHelpers.hashSupplier (StringHashHelpers.hashString (Boolean.hashCode (this.visible) * 31, 31, this.userName), 31, this.onClickUnfollow);
    }

    @Override
    public String toString () {
        return StringHashHelpers.appendSupplierPair (StringBuilderKt.buildWithBoolean ("UpcomingLiveDetailUnfollowUserDialogViewState(visible=", ", userName=", this.userName, ", onClickUnfollow=", this.visible), this.onClickUnfollow, ", dismissDialog=", this.dismissDialog, ")");
    }
}
