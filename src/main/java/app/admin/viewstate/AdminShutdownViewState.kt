/*
 * Holds the shutdown form's state: the countdown time list, the selected index and a selection
 * callback.
 */
package app.admin.viewstate

import callback.Callback

data class AdminShutdownViewState(
    val times: List<*>,
    val selectedCountdownIndex: Int,
    val onSelectCountdownTime: Callback
)
