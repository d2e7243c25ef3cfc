/*
 * Listens for follow-status changes and pushes them into the remind dialog of an
 * UpcomingLiveViewModel. Both listener entry points end in onFollowStatusChanged. That method
 * ignores events for any user other than the one in the view model's schedule detail, turns the
 * numeric code into a FollowStatus, and stores a copied RemindDialogState back in the dialog's
 * MutableState.
 */
package app.navigation;

import amen.blessed.app.base.models.ScheduleDetail;
import app.follow.FollowStatusListener;
import app.blessed.lambdas.ImCallbackListener;
import app.model.FollowStatus;
import androidx.compose.runtime.MutableState;

public final class FollowStatusCallback implements FollowStatusListener, ImCallbackListener {
    public final UpcomingLiveViewModel viewModel;

    public FollowStatusCallback (final UpcomingLiveViewModel upcomingLiveDetailViewModelBase) {
        this.viewModel = upcomingLiveDetailViewModelBase;
    }

    @Override
    public final void onFollowStatusChanged (final int n, final long userId) {
        final UpcomingLiveViewModel owner = viewModel;
        final ScheduleDetail detail = owner.scheduleDetail;
        // A null schedule detail or a different user id drops the event, so events about other
        // users never touch this dialog.
        if (detail != null && detail.getUserId () == userId) {
            FollowStatus followStatus;
            // Only code 1 gives Followed and code 2 gives Friend; -1, 0 and every other code fall
            // back to Unfollowed.
            if (n != -1) {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            followStatus = FollowStatus.Unfollowed;
                        } else {
                            followStatus = FollowStatus.Friend;
                        }
                    } else {
                        followStatus = FollowStatus.Followed;
                    }
                } else {
                    followStatus = FollowStatus.Unfollowed;
                }
            } else {
                followStatus = FollowStatus.Unfollowed;
            }

            // The owner is cast to UpcomingLiveDetailViewModel, so it must be one or the cast
            // throws ClassCastException.
            final MutableState booleanState = ((UpcomingLiveDetailViewModel) owner).getRemindDialogState();
            final RemindDialogState remindDialogState = (RemindDialogState) booleanState.getValue ();
            // Setting a new value instead of changing the old state lets observers of the
            // MutableState see the update; the copy carries the new followStatus.
            booleanState.setValue (
                    RemindDialogState.copy (
                            remindDialogState,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            false,
                            null,
                            followStatus,
                            null,
                            33546239)
            );
        }
    }

    /** The IM relation events of ImListenerRegistry (a relation code and the user id) are follow-status changes. */
    @Override
    public final void onCallback (final int type, final long userId) {
        onFollowStatusChanged (type, userId);
    }
}
