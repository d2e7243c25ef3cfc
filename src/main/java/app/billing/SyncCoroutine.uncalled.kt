// R8 merged these functions of other features into SyncCoroutine (a polled eligibility flow, the room line-up and gift countdown banners); nothing in this program calls them and the members they use exist nowhere, so they stay out of the build

    /** 最多尝试 7 次，每次失败后等待 2 秒；成功或次数用尽时返回结果。 */
    suspend fun pollFlow(flow: DelayFlow<*>, items: List<*>): SyncResult {
        // Seven requests and six 2-second waits, about 12 seconds of delay in total.
        var attempt = 1
        while (true) {
            val eligible = withContext(Dispatchers.Default) { flow.requestDelayFlow(items) }
            when (eligible) {
                is SyncSuccess -> return eligible
                is SyncFailure -> {
                    if (attempt >= 7) return eligible
                    delay(2000L)
                    attempt++
                }
            }
        }
    }

    /** 显示排队提示，倒计时 5 秒后隐藏。 */
    suspend fun showCountdownBanner(
        chat: ChatRoomViewModel,
    ) {
        val paymentState = chat.lineUpDialogState
        val reason = String.format(
            StringResources.getString(R.string.you_are_now_in_line_to_speak_with),
            chat.speakerName(),
        )
        for (index in 5 downTo 1) {
            // Rereads value each tick, so fields changed elsewhere during the delay are kept.
            val nextState = paymentState.value.copy(
                visibility = true,
                errorState = reason,
                countDown = index,
            )
            paymentState.value = nextState
            delay(1000L)
        }
        // Only visibility changes; the last countDown stays at 1.
        val nextState = paymentState.value.copy(
            visibility = false,
        )
        paymentState.value = nextState
    }

    /** 显示带原因的提示框，倒计时 5 秒后隐藏。 */
    suspend fun showCountdownDialog(
        gift: GiftViewModelBase,
        reason: String,
    ) {
        val alertState = gift.countdownDialogState
        for (index in 5 downTo 1) {
            val nextState = alertState.value.copy(
                visibility = true,
                errorState = reason,
                countDown = index,
            )
            alertState.value = nextState
            delay(1000L)
        }
        val nextState = alertState.value.copy(
            visibility = false,
        )
        alertState.value = nextState
    }
import amen.blessed.app.R
import app.audience.ChatRoomViewModel
import app.result.SyncFailure
import app.result.SyncResult
import app.result.SyncSuccess
import app.sync.DelayFlow
import app.ui.StringResources
import app.lantaren.gift.GiftViewModelBase
import kotlinx.coroutines.delay
