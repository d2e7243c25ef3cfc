package app.startup

import analytics.Analytics
import app.bible.BibleReaderState
import billing.PurchaseCache
import com.tencent.imsdk.v2.V2TIMManager
import core.AppSettings
import app.api.AppContext as AppHolder
import apps.PackageCheckTask
import im.ImManager
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingLogicCoroutine
import amen.blessed.app.personal.internal.widget.logic.AppWidgetPinnedReceiver
import app.blessed.lambdas.ImCallback
import app.blessed.lambdas.ImGateway
import app.blessed.lambdas.ConversationRepository
import app.blessed.lambdas.ListResultCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.billing.PurchaseAckBatch
import app.billing.PurchaseLauncher

/**
 * 启动相关的协程任务集合，每个挂起函数对应一个任务。
 */
class StartupTaskCoroutine(val arity: Int, val index: Int, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Any? {

    /** Runs the task of [index] (3, 4, 6, 9, 12, 16, 22, 23, 24 or 27, the ones this program builds). */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (index) {
            3 -> launchFacebookCheck()
            4 -> launchInstagramCheck()
            6 -> restorePurchasesTask()
            9 -> loadBibleTask()
            12 -> blessingLogicTask()
            16 -> connectImTask()
            22 -> blackListTask()
            23 -> conversationListTask()
            24 -> syncImStateTask()
            27 -> timestampTask()
            else -> throw IllegalArgumentException("No task for index $index")
        }

    /** 判断数值是否大于 0 */
    suspend fun isPositive(value: Int): Boolean = value > 0

    /** 在后台检查 Facebook 应用包 */
    suspend fun launchFacebookCheck(): Any? {
        val application = AppHolder.getApplication()
        return withContext(Dispatchers.Default, PackageCheckTask(application, "com.facebook.katana", null, 1))
    }

    /** 在后台检查 Instagram 应用包 */
    suspend fun launchInstagramCheck(): Any? {
        val application = AppHolder.getApplication()
        return withContext(Dispatchers.Default, PackageCheckTask(application, "com.instagram.android", null, 1))
    }

    /** 延迟 5 秒后记录圣经页面并更新状态 */
    suspend fun loadBibleTask() {
        // If the coroutine is cancelled during this 5000 ms wait, neither the event is tracked nor
        // the flag set.
        delay(5000)
        Analytics.trackViewContent("bible")
        BibleReaderState.initialized = true
    }

    /** 在后台执行购买任务后清除缓存 */
    suspend fun restorePurchasesTask() {
        withContext(Dispatchers.Default) { purchaseTask() }
        // purchaseTask swallows every Throwable, so pending is cleared even when the restore
        // failed.
        PurchaseCache.pending = null
    }

    /** 购买任务，出错时忽略 */
    suspend fun purchaseTask() {
        try {
            // Reset first so the timestamp is zeroed even if a later step throws.
            AppSettings.checkTimestamp.set(0L)
            val client = PurchaseLauncher.billingClient
            withContext(Dispatchers.Default, PurchaseAckBatch(client, null, 0))
            PurchaseLauncher.syncPurchases()
        } catch (e: Throwable) {
            // 任务失败时忽略
        }
    }

    /** 在后台执行祝福逻辑协程 */
    suspend fun blessingLogicTask() {
        withContext(Dispatchers.Default, BlessingLogicCoroutine(2, null))
    }

    /** 等待 IM 连接，然后通知连接成功 */
    suspend fun connectImTask() {
        ImGateway.resumeIfActive(30000L, 1000L)
        ConversationRepository.eventBus.onConnectSuccess()
    }

    /** 获取黑名单 */
    suspend fun blackListTask(): Any? = suspendCancellableCoroutine { continuation ->
        V2TIMManager.getFriendshipManager().getBlackList(ImCallback(continuation, 1))
    }

    /** 获取会话分组列表 */
    suspend fun conversationListTask(): Any? = suspendCancellableCoroutine { continuation ->
        V2TIMManager.getConversationManager().getConversationGroupList(ListResultCallback(continuation, 1))
    }

    /** 同步 IM 状态 */
    suspend fun syncImStateTask() {
        ImManager.syncState()
    }

    /** 发送小工具固定时的时间戳 */
    suspend fun timestampTask() {
        val now = System.currentTimeMillis()
        AppWidgetPinnedReceiver.receiverScope.emit(now)
    }

}
