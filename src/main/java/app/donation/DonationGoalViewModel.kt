/*
 * Runs a room's donation-goal dialog and banner on top of BibleViewModel2. The states for the
 * current donation value, target coins, rankings and FAQ entries are created once and passed by
 * reference into the dialog state, so later writes reach the dialog without rebuilding it. refresh
 * shows the dialog and starts a ranking load, which refills those states and may advance the
 * progress through updateDonationProgress. A received goal gift sets a new target and reloads. A
 * tap on the banner calls refresh, and the goal-achieved dialog closes by hand or after three
 * seconds.
 */
package app.donation

import amen.blessed.app.R
import amen.blessed.app.base.router.PersonalProfilePageNavigation
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import app.launch.AppPreferences
import app.model.RoomRole
import app.model.LantaRenRankingListResult
import app.model.ChatroomManageInfo
import app.lantaren.DonationGoalDialogViewState
import app.lantaren.NumberFormatter
import app.lantaren.LantaRenPageParameter
import app.cybeza.GiveGiftDonationGoal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.lantaren.Detail
import app.lantaren.DonationGoalAchievedDialogViewState
import app.lantaren.DonationGoalDetail
import app.lantaren.DonationGoalViewState
import app.lantaren.copy
import app.state.BaseState
import kotlinx.coroutines.delay
import java.math.BigDecimal
import navigation.NavigationBuilder

abstract class DonationGoalViewModel(
    style: RoomRole,
    parameter: LantaRenPageParameter
) : BibleViewModel2(style, parameter) {

    val balance: MutableDoubleState
    /**
     * Despite its name, this holds the goal's target coins and is passed to the dialog as target,
     * while balance is passed as current.
     */
    val progress: MutableDoubleState
    val rankings: MutableState<List<LantaRenRankingListResult.Ranking>>
    val topDonors: MutableState<List<ChatroomManageInfo.Faq>>
    /**
     * Only one ranking load runs at a time, because launchDonationLoad cancels the previous job
     * before it starts another.
     */
    private var loadJob: Job? = null
    val uiState: MutableState<DonationGoalDialogViewState>

    init {
        val donationGoal = parameter.roomDetail.donationGoal
        balance = mutableDoubleStateOf(0.0)
        progress = mutableDoubleStateOf(0.0)
        rankings = mutableStateOf(emptyList())
        topDonors = mutableStateOf(emptyList())
        // visibleDonate is true only for the anchor while the donation has not ended, and
        // setIdleState recomputes it the same way. A missing goal description becomes an empty
        // string.
        uiState = mutableStateOf(
            DonationGoalDialogViewState(
                visible = false,
                visibleDonate = this.isAnchor && !this.hasDonationEnded(),
                anchorName = this.getAnchorName(),
                donationGoalDescription = donationGoal?.description ?: "",
                current = balance,
                target = progress,
                rankingList = rankings,
                faqsList = topDonors,
                formatGold = NumberFormatter::formatTwoDecimals,
                onDonate = this@DonationGoalViewModel::onClickDonationGoalDonateProxy,
                isCurrentUser = IdMatchPredicate(1, 0, DonationGoalViewModel::class.java, this, "isCurrentUser", "isCurrentUser(Lapp/model/LantaRenRankingListResult\$Ranking;)Z") as (LantaRenRankingListResult.Ranking) -> Boolean,
                navToPersonalProfile = { ranking ->
                    if (ranking.hidePersonalProfile && ranking.userId.toString() != getCurrentUser().userId) {
                        // Anonymous donors stay hidden from other users, but a user's own entry
                        // still opens. The check compares the ranking's userId, as a string, with
                        // the current user's id.
                        showToastRes(R.string.this_user_is_a_anonymous_donor_personal_information_not_visible)
                    } else {
                        val route = PersonalProfilePageNavigation(ranking.userId, null, pageRoute)
                        NavigationBuilder.of("PersonalProfilePage")
                            .withArgument(PersonalProfilePageNavigation::class.java.name, route)
                            .navigate()
                    }
                },
                onDismissRequest = DonationActionRef(0, this, DonationGoalViewModel::class.java, "dismissDonationGoalDialog", "dismissDonationGoalDialog()V", 0, 2) as () -> Unit
            )
        )

        // Without a goal the target stays 0.0 and no load is started. With a goal, the load still
        // returns at once, because the dialog starts hidden.
        donationGoal?.let {
            progress.doubleValue = it.targetCoins
            launchDonationLoad()
        }
    }

    override fun onEnter() {
        setIdleState()
    }

    override fun onExit() {
        setIdleState()
    }

    /**
     * Only the dialog is hidden; the lists, balance and target keep their values for the next time
     * it opens.
     */
    fun clearLoading() {
        uiState.value = uiState.value.copy(visible = false)
    }

    fun getCurrentState(): DonationGoalDialogViewState = uiState.value

    /** The progress popup closes, as its own dismiss (DonationActionRef case 2) does. */
    fun dismissPopup() = clearLoading()

    /**
     * The base class handles the gift first. The target then takes the gift's targetCoins, but
     * only in a room that has a goal.
     */
    override suspend fun awaitAndApplyResult(param: GiveGiftDonationGoal) {
        super.awaitAndApplyResult(param)
        parameter.roomDetail.donationGoal?.let {
            progress.doubleValue = param.targetCoins
            launchDonationLoad()
        }
    }

    fun launchDonationLoad() {
        // Loads run only while the dialog is shown, which is why refresh sets visible before
        // calling this.
        if (!getCurrentState().visible) return

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // If the request fails, the result is null, so the balance and rankings keep their old
            // values.
            runCatching {
                cacheCoroutine.request { service -> service.getDonationRanking(roomId) }
            }.getOrNull()?.let { data ->
                balance.doubleValue = data.currentDonationValue
                rankings.value = data.rankingList.orEmpty()
                // Progress moves from the goal's completed coins to the new current value, but
                // only when no pendingJob is still running; while one is running, this load
                // changes nothing more. For example, completed 40 and current 55 call
                // updateDonationProgress(40, 55).
                getGoalViewState()?.let { donationGoal ->
                    pendingJob?.takeUnless { it.isCompleted } ?: updateDonationProgress(
                        donationGoal.detail.completedCoins,
                        data.currentDonationValue
                    )
                }
            }
        }
    }

    fun setIdleState() {
        uiState.value = uiState.value.copy(
            visibleDonate = this.isAnchor && !this.hasDonationEnded()
        )
    }

    /**
     * FAQ entries are read from AppPreferences only while the list is empty. If that cache is
     * null, the list stays empty and is read again on the next refresh.
     */
    final override fun refresh() {
        if (topDonors.value.isEmpty()) {
            topDonors.value = AppPreferences.chatroomManageInfo?.donateFaqList ?: emptyList()
        }
        uiState.value = uiState.value.copy(visible = true)
        launchDonationLoad()
    }

    override fun onCleared() {
        isCleared = true
        confirmDialogState.value = confirmDialogState.value.copy(visible = false)
        clearLoading()
    }

    /** The room's donation goal banner (ProfileUpdateCoroutine.startDonationGoal): the goal and what the banner shows. */
    val goalBannerState: MutableState<DonationGoalViewState?> = mutableStateOf(null)

    val goalAchievedDialogState = mutableStateOf(DonationGoalAchievedDialogViewState(false, ::dismissDonationGoalAchievedDialog))

    var goalAchievedJob: Job? = null

    /** The largest completed coins of the goal gifts not shown yet (null without any). */
    suspend fun receiveGoalAmount(): BigDecimal? = EvictionLambda(1, this)() as BigDecimal?

    /** Takes the next goal gift to show (the user's own first), null without any. */
    suspend fun receiveDonation(): GiveGiftDonationGoal? = EvictionLambda(0, this)() as GiveGiftDonationGoal?

    /** The banner as shown; before any update, the room's goal with an idle banner (null without a goal). */
    fun currentDetail(): DonationGoalViewState? = goalBannerState.value ?: parameter.roomDetail.donationGoal?.let {
        DonationGoalViewState(DonationGoalDetail(null, it.targetCoins, it.completedCoins), Detail.DETAIL) { refresh() }
    }

    /** Shows [detail] with [state] on the banner (idle when null); a tap opens the goal's dialog. */
    fun updateDonationGoal(detail: DonationGoalDetail, state: BaseState?) {
        goalBannerState.value = DonationGoalViewState(detail, state ?: Detail.DETAIL) { refresh() }
    }

    fun dismissDonationGoalAchievedDialog() {
        goalAchievedDialogState.value = goalAchievedDialogState.value.copy(visible = false)
    }

    /** Closes the goal-achieved dialog after 3 s. */
    suspend fun autoDismissGoalAchievedDialog() {
        // If the calling coroutine is cancelled during the wait, delay throws and the dialog stays
        // open.
        delay(3000L)
        dismissDonationGoalAchievedDialog()
    }
}
