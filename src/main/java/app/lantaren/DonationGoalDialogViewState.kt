/*
 * Bundles what a donation-goal dialog renders: visibility flags, the anchor name, the description,
 * and Compose state holders for the current and target amounts and for the ranking and FAQ lists.
 * It also carries callbacks for formatting gold, donating, checking whether a ranking row is the
 * current user, opening a profile and dismissing. Because the amounts and lists are State objects,
 * readers get their current values without the whole view state being replaced.
 */
package app.lantaren

import app.callback.ActionCallback
import app.callback.Callback
import androidx.compose.runtime.DoubleState
import androidx.compose.runtime.State
import app.model.ChatroomManageInfo
import app.model.LantaRenRankingListResult.Ranking

data class DonationGoalDialogViewState(
    val visible: Boolean,
    val visibleDonate: Boolean,
    val anchorName: String,
    val donationGoalDescription: String,
    val current: DoubleState,
    val target: DoubleState,
    val rankingList: State<List<Ranking>>,
    val faqsList: State<List<ChatroomManageInfo.Faq>>,
    val formatGold: (Double) -> String,
    val onDonate: () -> Unit,
    val isCurrentUser: (Ranking) -> Boolean,
    val navToPersonalProfile: (Ranking) -> Unit,
    val onDismissRequest: () -> Unit,
) {
    /**
     * The printed label carries the LantaRen prefix rather than the plain class name.
     */
    override fun toString(): String {
        return "LantaRenDonationGoalDialogViewState(visible=$visible, visibleDonate=$visibleDonate, anchorName=$anchorName, donationGoalDescription=$donationGoalDescription, current=$current, target=$target, rankingList=$rankingList, faqsList=$faqsList, formatGold=$formatGold, onDonate=$onDonate, isCurrentUser=$isCurrentUser, navToPersonalProfile=$navToPersonalProfile, onDismissRequest=$onDismissRequest)"
    }
}
