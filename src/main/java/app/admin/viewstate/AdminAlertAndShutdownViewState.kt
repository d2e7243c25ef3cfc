/*
 * Pairs a display text with a click action for one admin entry; the action may be null.
 */
package app.admin.viewstate

import callback.ActionCallback

data class AdminAlertAndShutdownViewState(
    val text: String,
    val onClick: ActionCallback?
)
