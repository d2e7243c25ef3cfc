package app.lantaren.gift

import androidx.compose.runtime.mutableStateOf
import app.blessed.lambdas.LoginStatusSupplier
import app.lantaren.LantaRenPageParameter
import kotlinx.coroutines.Job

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
        AdUtils(false, null, LoginStatusSupplier(27), LoginStatusSupplier(27))
    )

    var reminderJob2: Job? = null

    /** 关闭送礼前提示 */
    fun dismissReminder() {
        val state = reminderState2.value
        // An already hidden reminder gets no state write.
        if (state.visible) {
            reminderState2.value = state.copy(
                visible = false,
                icon = LoginStatusSupplier(27),
                content = LoginStatusSupplier(27)
            )
        }
        // The job is cancelled even when nothing was visible. Clearing it shows no reminder job is
        // pending.
        reminderJob2?.cancel()
        reminderJob2 = null
    }
}
