package app.lantaren

import app.callback.ActionCallback
import app.callback.Callback
import app.lantaren.ranking.RankingList

/**
 * Generated equals covers every field, callbacks included, so rebuilding a state with new callback
 * objects can make it unequal.
 */
data class DonationGoalDialogViewState(
    val visible: Boolean,
    val visibleDonate: Boolean,
    val anchorName: String,
    val donationGoalDescription: String,
    val current: RankingList,
    val target: RankingList,
    val rankingList: RankingList,
    val faqsList: RankingList,
    val formatGold: (Long) -> String,
    val onDonate: (String) -> Unit,
    val isCurrentUser: (String) -> Boolean,
    val navToPersonalProfile: (String) -> Unit,
    val onDismissRequest: (Boolean) -> Unit,
) {
    /**
     * The printed label carries the LantaRen prefix rather than the plain class name.
     */
    override fun toString(): String {
        return "LantaRenDonationGoalDialogViewState(visible=$visible, visibleDonate=$visibleDonate, anchorName=$anchorName, donationGoalDescription=$donationGoalDescription, current=$current, target=$target, rankingList=$rankingList, faqsList=$faqsList, formatGold=$formatGold, onDonate=$onDonate, isCurrentUser=$isCurrentUser, navToPersonalProfile=$navToPersonalProfile, onDismissRequest=$onDismissRequest)"
    }
}
