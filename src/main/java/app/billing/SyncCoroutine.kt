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

/** 计费连接、祈祷分页、重试请求与倒计时提示的挂起任务。 */
class SyncCoroutine {

    /** 最多三次：计费客户端未就绪时在主线程重新连接。 */
    suspend fun awaitConnector(connector: BillingConnector) {
        // At most three reconnects; the loop returns without error even if still not ready.
        for (attempt in 0 until 3) {
            if (connector.billingClient.isReady) break
            // immediate runs inline when already on the main thread instead of redispatching.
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
        // LoadingState is published before the request suspends, so the UI shows progress
        // meanwhile.
        val loadingState = prayerDetailHolder.copy(loadMoreState = LoadingState.INSTANCE)
        viewModel.setPrayerState(loadingState)
        val token = viewModel.fetchPrayers(nextPageId)
        val nextPrayerDetailHolder = when {
            // A null result keeps the old items and uptoPageId and only clears loading.
            token == null -> loadingState.copy(loadMoreState = IdleState.INSTANCE)
            else -> {
                var mergedItems = prayerItems
                // distinctBy keeps the first match, so existing items win over fetched ones with
                // the same itemId.
                if (token.second.isNotEmpty()) {
                    mergedItems = prayerItems
                        .plus(token.second)
                        .distinctBy { item -> (item as PrayerItem).id }
                        .toPersistentList()
                }
                prayerDetailHolder.copy(
                    pageNo = nextPageId,
                    loadMoreState = if (token.first) IdleState.INSTANCE else LoadFinishedState.INSTANCE,
                    prayerList = mergedItems,
                )
            }
        }
        viewModel.setPrayerState(nextPrayerDetailHolder)
    }
}
