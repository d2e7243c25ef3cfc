/*
 * Holds the admin page's actions: four plain callbacks, plus an alert-and-shutdown entry that
 * carries its own text and optional action.
 */
package app.admin.viewstate

import callback.ActionCallback

data class AdminPageViewState(
    val editTheRoomInfo: ActionCallback,
    val leaveTheRoom: ActionCallback,
    val alertOnly: ActionCallback,
    val muteAndAlert: ActionCallback,
    val alertAndShutdown: AdminAlertAndShutdownViewState
)
