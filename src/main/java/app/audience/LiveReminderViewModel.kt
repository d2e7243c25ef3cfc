/*
 * Base view model for an audience room that holds the reminder permission dialog state and records
 * popup analytics. It also exposes the host and room values that syncReminder uses for a
 * reminder's title and body. The dialog opens through showRequestDialog, and the shown close paths
 * all go through the abstract dismiss method that subclasses supply.
 */
package app.audience

import amen.blessed.app.R
import androidx.compose.runtime.mutableStateOf
import app.analytics2.AnalyticsEvents
import app.analytics2.PopupEventTracker
import app.api.BaseViewModel
import app.balancehistory.compose.ActionDispatcher
import app.blessed.lambdas.LoginStatusSupplier
import app.syvetia.coroutines.AudienceViewModelBase
import app.dispatch5.DispatchLambda
import app.model.RoomRole
import app.lantaren.LantaRenConfirmDialogViewState
import app.lantaren.LantaRenPageParameter

abstract class LiveReminderViewModel(
    parameter: LantaRenPageParameter,
) : AudienceViewModelBase(RoomRole.Audience, parameter) {

    // State of the dialog asking for notification permission for livestream reminders.
    val liveReminderDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            visible = false,
            title = BaseViewModel.getStringSafe(R.string.set_livestream_reminder),
            message = BaseViewModel.getStringSafe(R.string.please_allow_notification_for_blessed_app),
            leftButtonText = BaseViewModel.getStringSafe(R.string.not_now),
            rightButtonText = BaseViewModel.getStringSafe(R.string.yes_en),
            onClickLeftButton = LoginStatusSupplier(27),
            onClickRightButton = LoginStatusSupplier(27)
        )
    )

    /** Shows the dialog asking for notification permission for livestream reminders. */
    internal fun showRequestDialog(onConfirm: () -> Any?) {
        // copy keeps the texts, opens the dialog and rewires both buttons: left dismisses, right
        // dispatches onConfirm. The cast requires the concrete view model to be an
        // AudienceLineUpViewModel, otherwise it throws ClassCastException.
        val updated = liveReminderDialogState.value.copy(
            visible = true,
            onClickLeftButton = this::dismissRequestNotificationPermissionForLiveDialog,
            onClickRightButton = ActionDispatcher(
                this as AudienceLineUpViewModel,
                onConfirm
            )
        )
        // Assigning a new value to the Compose state makes its readers recompose with the open
        // dialog.
        liveReminderDialogState.value = updated
    }

    @JvmOverloads fun showPopup(
        popName: String, objectType: String?,
        objectiveType: String? = null,
        exitFromDismissButton: Boolean = false,
    ) {
        AnalyticsEvents.trackPopupClick(
            currentPage = pageRoute,
            pickedBarrageStyle = popName,
            popId = objectType,
            objectiveType = objectiveType,
            onPopClose = FollowAnchorTrackingLambda(this, exitFromDismissButton)
        )
    }

    fun onPinnedComments() {
        showPopDisplay(
            popName = "pinned_comments_pop"
        )
    }

    /**
     * Records a PopDisplay event for the current page; onPinnedComments uses it with only a popup
     * name.
     */
    fun showPopDisplay(
        popName: String,
        objectId: String? = null,
        objectType: String? = null,
        objectiveType: String? = null,
    ) {
        AnalyticsEvents.trackEvent(
            "PopDisplay",
            PopupEventTracker(
                pageRoute,
                popName,
                objectId,
                objectType,
                objectiveType,
                { DispatchLambda(this@LiveReminderViewModel, 6)(this) }
            )
        )
    }

    fun onLiveEnded() {
        dismissRequestNotificationPermissionForLiveDialog()
    }

    /**
     * Subclasses decide how the dialog is hidden; the left button, onLiveEnded and
     * onDialogDismissed all route here.
     */
    abstract fun dismissRequestNotificationPermissionForLiveDialog()

    fun onDialogDismissed() {
        dismissRequestNotificationPermissionForLiveDialog()
    }

    /** The room's anchor, whose next live a reminder is booked for. */
    val hostUserId: String get() = anchorUserId

    /**
     * Used as the reminder title; like the other getters, it is read from config on each access.
     */
    val hostName: String get() = config.roomDetail.anchorName

    /** The reminder's text: the room's name. */
    fun reminderBody(): String = config.roomDetail.roomName
}
