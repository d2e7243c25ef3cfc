package app.lantaren.gift

import androidx.compose.runtime.mutableStateOf
import app.balancehistory.LantaRenAction
import app.blessed.lambdas.LoginStatusSupplier
import app.lantaren.LantaRenPageParameter
import kotlinx.coroutines.Job
import app.lantaren.gift.AudiencePickedBarragesDonateViewState as AudienceDonateViewState

abstract class GiftGivingReminderViewModel(parameter: LantaRenPageParameter) :
    GiftDialogViewModel(parameter = parameter) {


    /** 流程是否已经显示提示框 */
    var isReminderShown = false

    /** 投放送礼提示弹窗数据来源key */
    val pageKey = "gift_giving_reminder_pop"
    /**
     * Starts hidden, with the same placeholder icon and content that dismissReminder restores.
     */
    val reminderState2 = mutableStateOf(
        AudienceGiveGiftRemindDialogViewState(false, null, LoginStatusSupplier(27), LoginStatusSupplier(27))
    )

    var reminderJob2: Job? = null

    /** 关闭送礼前提示 */
    fun dismissReminder() {
        val state = reminderState2.value
        // An already hidden reminder gets no state write.
        if (state.visible) {
            reminderState2.value = state.copy(
                visible = false,
                onClickDonate = LoginStatusSupplier(27),
                onClickClose = LoginStatusSupplier(27)
            )
        }
        // The job is cancelled even when nothing was visible. Clearing it shows no reminder job is
        // pending.
        reminderJob2?.cancel()
        reminderJob2 = null
    }

    /** The quick gift's donate button in the picked barrages dialog. */
    val stateSource = mutableStateOf(
        AudienceDonateViewState(parameter.roomDetail.quickGift) {
            startRemindFlow("pinned_comments_pop", ClickQuickGiftIconView.instance)
        }
    )

    /** The gift the give-gift reminder is prepared for. */
    @get:JvmName("getReminderPendingGift")
    var pendingGift: LantaRenGift? = null

    /** Whether [gift] is the free gift the user can give now. */
    fun isGiftAvailable(gift: LantaRenGift): Boolean = getPendingGift()?.id == gift.id

    /** A gift from the give-gift reminder went out: the reminder starts over. */
    fun resetGiftState() {
        reminderJob2?.cancel()
        reminderJob2 = null
        pendingGift = null
    }

    /** Hides the donation-goal reminder: the first commit's ActionDispatcher case 0 (resetState, its auto-close cancelled). */
    fun dismissDonationGoalRemindDialog() {
        ActionDispatcher(0, this, GiftGivingReminderViewModel::class.java, "dismissDonationGoalRemindDialog", "dismissDonationGoalRemindDialog()V", 0, 0).invoke()
    }

    /** The donation-goal reminder's "View": the first commit's LantaRenAction tag 28 (the reminder closes, the room's donation goal loads anew). */
    fun onClickView() = LantaRenAction(0, this, GiftGivingReminderViewModel::class.java, "onClickView", "onClickView()V", 0, 28).invoke()

    /** The donation-goal reminder's "Donate": the first commit's default LantaRenAction tag (its auto-close cancelled, the gift list opened). */
    fun onClickDonate() = LantaRenAction(0, this, GiftGivingReminderViewModel::class.java, "onClickDonate", "onClickDonate()V", 0, 29).invoke()
}
