/*
 * Pairs a goal's DonationGoalDetail with a BaseState and a click handler that takes Unit.
 */
package app.lantaren

import app.callback.ActionCallback
import app.state.BaseState

data class DonationGoalViewState(
    val detail: DonationGoalDetail,
    val state: BaseState,
    val onClick: (Unit) -> Unit,
) {
    override fun toString(): String {
        return "LantaRenDonationGoalViewState(detail=$detail, state=$state, onClick=$onClick)"
    }
}
