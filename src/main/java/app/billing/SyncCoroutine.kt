/*
 * Groups suspend helpers that each run one job: reconnecting a billing client, loading the next
 * prayer page into view-model state, retrying a delay-flow request, and driving five-second
 * countdowns on dialog state. The methods share no state of their own; each reads and writes the
 * state holders of the object passed to it. The countdowns write a fresh copy of the state once
 * per second, so observers see each number before the dialog is hidden.
 */
package app.billing

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import app.prayer.ui3.IdleState
import app.prayer.ui3.LoadFinishedState
import app.prayer.ui3.LoadingState
import app.prayer.ui3.PrayerDetailViewState
import app.prayer.ui3.PrayerItem
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import amen.blessed.app.R
import app.audience.ChatRoomViewModel
import app.result.SyncFailure
import app.result.SyncResult
import app.result.SyncSuccess
import app.sync.DelayFlow
import app.api.BaseViewModel.Companion.getStringSafe
import app.lantaren.gift.GiftViewModelBase
import kotlinx.coroutines.delay

/** 计费连接、祈祷分页、重试请求与倒计时提示的挂起任务。 */
class SyncCoroutine {

    /** 最多三次：计费客户端未就绪时在主线程重新连接。 */
    suspend fun awaitConnector(connector: BillingConnector) {
        // Readiness is checked only before each connect, so after the third connect the method
        // returns without checking again; connect runs on the main dispatcher, without redispatch
        // if the caller is already there.
        for (attempt in 0 until 3) {
            if (connector.billingClient.isReady) break
            withContext(Dispatchers.Main.immediate) { connector.connect() }
        }
    }

    /** 加载下一页，按 itemId 合并去重后写回状态。 */
    suspend fun loadPrayerPage(
        viewModel: PrayerViewModel,
        prayerDetailHolder: PrayerDetailViewState,
        pageId: Int,
    ) {
        val prayerItems = prayerDetailHolder.prayerList
        val nextPageId = pageId + 1
        // Publishing the loading state first lets the UI show progress while the fetch suspends.
        val loadingState = prayerDetailHolder.copy(loadMoreState = LoadingState.INSTANCE)
        viewModel.setPrayerState(loadingState)
        val token = viewModel.fetchPrayers(nextPageId)
        val nextPrayerDetailHolder = when {
            // A null result keeps the page number and list and returns load-more to idle.
            token == null -> loadingState.copy(loadMoreState = IdleState.INSTANCE)
            else -> {
                var mergedItems = prayerItems
                // An empty page keeps the old list; otherwise new items are appended and
                // duplicates by id are dropped, keeping the first copy, e.g. ids 1,2 plus a page
                // of 2,3 give 1,2,3.
                if (token.second.isNotEmpty()) {
                    mergedItems = prayerItems
                        .plus(token.second)
                        .distinctBy { item -> (item as PrayerItem).id }
                        .toPersistentList()
                }
                // The page number advances even when the page was empty; true in the first value
                // keeps load-more idle, false marks loading finished.
                prayerDetailHolder.copy(
                    pageNo = nextPageId,
                    loadMoreState = if (token.first) IdleState.INSTANCE else LoadFinishedState.INSTANCE,
                    prayerList = mergedItems,
                )
            }
        }
        viewModel.setPrayerState(nextPrayerDetailHolder)
    }

    /** 最多尝试 7 次，每次失败后等待 2 秒；成功或次数用尽时返回结果。 */
    suspend fun pollFlow(flow: DelayFlow<*>, items: List<*>): SyncResult {
        // Attempts count from one, so failures on attempts one to six each wait two seconds and
        // the seventh failure is returned, about twelve seconds of waiting at most.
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
        // The message is formatted once, before the loop, so an anchor name that changes during
        // the countdown is not shown.
        val paymentState = chat.lineUpDialogState
        val reason = String.format(
            getStringSafe(R.string.you_are_now_in_line_to_speak_with),
            chat.anchorName(),
        )
        // Each step copies the current value, so other fields changed meanwhile are kept; counts
        // run 5,4,3,2,1, one second apart.
        for (index in 5 downTo 1) {
            val nextState = paymentState.value.copy(
                visibility = true,
                errorState = reason,
                countDown = index,
            )
            paymentState.value = nextState
            delay(1000L)
        }
        // Only visibility is cleared, so the last count and message stay in the state.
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
        // This is the same countdown as the banner, but the message comes from the caller.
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
}
