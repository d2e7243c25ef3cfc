/*
 * Holds the mute form's state: target and time lists, the selected index in each, and a selection
 * callback per list.
 */
package app.admin.viewstate

import callback.Callback

data class AdminMuteViewState(
    val targets: List<*>,
    val times: List<*>,
    val selectedMuteTargetIndex: Int,
    val selectedMuteTimeIndex: Int,
    val onSelectMuteTarget: Callback,
    val onSelectMuteTime: Callback
)
