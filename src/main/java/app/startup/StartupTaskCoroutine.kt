/*
 * Runs one of many startup and IM session tasks as a suspend function object, picking the task by
 * index: 1 to 28 each map to one method, and any other index runs the billing default. Many tasks
 * run a passed coroutine object with withContext, on Dispatchers.Default or on the main
 * dispatcher, and return its result. The IM connect and logout starters share ImManager's
 * connectJob, logoutJob and connectRequested fields. A connect waits for an earlier connect and is
 * skipped while a logout is active. A logout waits only for an earlier logout.
 */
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
import kotlinx.coroutines.flow.collectLatest
import events.AppEventHandler
import events.AppEventBus as AppEvents
import account.UserInfoManager
import android.os.Process
import collector.StateCollector
import app.component.StreakCheckHelper
import app.launch.ActivityTracker
import app.launch.AppCoroutineScope
import di.ServiceLazy
import im.ImStateEvent
import inject.Services
import kotlinx.coroutines.launch
import session.ImLoginTask
import app.launch.SharedState
import storage.SyncStore
import app.streak.service.StreakCheckService as StreakService
import sync.SyncService
import syncing.SyncServiceImpl
import user.UserInfoService
import actions.PendingAction
import apps.SocialMainTask
import billing.BillingTasks
import blessing.BlessingActionTask
import blessing.BlessingRepository

/**
 * 启动相关的协程任务集合，每个挂起函数对应一个任务。
 */
class StartupTaskCoroutine(val arity: Int, val index: Int, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Any? {

    /** Runs the task of [index]. */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (index) {
            // Only index selects the task; arity is not read here, and index 0, negatives or 29
            // upward fall to defaultTask.
            1 -> refreshSharedStateTask()
            2 -> switchToMainTask()
            3 -> launchFacebookCheck()
            4 -> launchInstagramCheck()
            5 -> launchWhatsAppCheck()
            6 -> restorePurchasesTask()
            7 -> collectEventsTask()
            8 -> purchaseTask()
            9 -> loadBibleTask()
            10 -> blessPrayersTask()
            11 -> billingTask()
            12 -> blessingLogicTask()
            13 -> refreshBlessingsTask()
            14 -> syncBlessingsTask()
            15 -> waitAndKillProcess()
            16 -> connectImTask()
            17 -> logoutImTask()
            18 -> connectOnMainTask()
            19 -> startImConnectTask()
            20 -> logoutOnMainTask()
            21 -> startImLogoutTask()
            22 -> blackListTask()
            23 -> conversationListTask()
            24 -> syncImStateTask()
            25 -> userInfoTask()
            26 -> streakTask()
            27 -> timestampTask()
            28 -> sharedStateTask()
            else -> defaultTask()
        }

    /** 判断数值是否大于 0 */
    suspend fun isPositive(value: Int): Boolean = value > 0

    /** 在后台检查 Facebook 应用包 */
    suspend fun launchFacebookCheck(): Any? {
        val application = AppHolder.getApplication()
        // The package check object runs on Dispatchers.Default, and its result is returned
        // unchanged to invoke's caller.
        return withContext(Dispatchers.Default, PackageCheckTask(application, "com.facebook.katana", null, 1))
    }

    /** 在后台检查 Instagram 应用包 */
    suspend fun launchInstagramCheck(): Any? {
        val application = AppHolder.getApplication()
        return withContext(Dispatchers.Default, PackageCheckTask(application, "com.instagram.android", null, 1))
    }

    /** 延迟 5 秒后记录圣经页面并更新状态 */
    suspend fun loadBibleTask() {
        // The five-second wait comes before both the view event and the flag; if the coroutine is
        // cancelled during the delay, the flag stays false.
        delay(5000)
        Analytics.trackViewContent("bible")
        BibleReaderState.initialized = true
    }

    /** 在后台执行购买任务后清除缓存 */
    suspend fun restorePurchasesTask() {
        // purchaseTask catches every Throwable, so pending is cleared even when the purchase work
        // throws.
        withContext(Dispatchers.Default) { purchaseTask() }
        PurchaseCache.pending = null
    }

    /** 购买任务，出错时忽略 */
    suspend fun purchaseTask() {
        try {
            // The stored timestamp is reset to 0 first, so it stays reset even if a later step
            // throws.
            AppSettings.checkTimestamp.set(0L)
            val client = PurchaseLauncher.billingClient
            // The acknowledgement batch must finish on the background dispatcher before
            // syncPurchases is called.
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
        // onConnectSuccess runs only if checkTimeWindow returns without throwing.
        ImGateway.checkTimeWindow(30000L, 1000L)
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
        // The current epoch time in milliseconds is emitted, and this task suspends until emit
        // returns.
        AppWidgetPinnedReceiver.receiverScope.emit(now)
    }

    /** 刷新共享状态后同步本地存储 */
    suspend fun refreshSharedStateTask() {
        SharedState.refresh()
        ServiceLazy(SyncService::class.java).value as SyncServiceImpl
        // The flush runs only after SharedState.refresh has returned.
        SyncStore.current.queue.flush()
    }

    /** 在后台检查 WhatsApp 应用包 */
    suspend fun launchWhatsAppCheck(): Any? {
        val application = AppHolder.getApplication()
        return withContext(Dispatchers.Default, PackageCheckTask(application, "com.whatsapp", null, 1))
    }

    /** 收集应用事件（只处理最新事件） */
    suspend fun collectEventsTask() {
        // collectLatest cancels the handler's work on an event when a newer one arrives, so only
        // the last event in a burst is handled to the end; this task suspends for as long as the
        // flow emits.
        AppEvents.events.collectLatest(AppEventHandler(2, 0, null))
    }

    /** 处理购买确认 */
    suspend fun billingTask() {
        PurchaseLauncher.handlePurchaseAck()
    }

    /** 延迟后关闭所有界面并杀死当前进程 */
    suspend fun waitAndKillProcess() {
        // Activities are finished before the process is killed; killProcess on its own pid ends
        // the app, so nothing queued after this task runs.
        delay(100)
        ActivityTracker.finishAll()
        Process.killProcess(Process.myPid())
    }

    /** 登出 IM */
    suspend fun logoutImTask(): Any? = suspendCancellableCoroutine { continuation ->
        V2TIMManager.getInstance().logout(ImCallback(continuation, 0))
    }

    /** 发送连接状态事件，并在主线程执行登录 */
    suspend fun connectOnMainTask() {
        // The state event is dispatched on the caller's thread before the login;
        // Dispatchers.Main.immediate runs the login at once when already on the main thread.
        ImManager.sdkListener.dispatchEvent(ImStateEvent(1))
        withContext(Dispatchers.Main.immediate, ImLoginTask(2, null))
    }

    /** 启动 IM 连接；正在登出时跳过，并等待上一次连接结束 */
    suspend fun startImConnectTask() {
        val logoutJob = ImManager.logoutJob
        // An active logout wins: the connect returns with no event sent and connectRequested left
        // unchanged.
        if (logoutJob != null && logoutJob.isActive) {
            return
        }
        ImManager.sdkListener.dispatchEvent(ImStateEvent(4))
        ImManager.connectRequested = true
        val previous = ImManager.connectJob
        // Waiting for an earlier active connect keeps two connects from overlapping through this
        // path.
        if (previous != null && previous.isActive) {
            previous.join()
        }
        // The connect runs in the app-wide scope, so cancelling the caller ends only its join, not
        // the connect; the job is stored before joining so later calls can find it.
        val job = AppCoroutineScope.scope.launch(ImManager.jobContext) { connectOnMainTask() }
        ImManager.connectJob = job
        job.join()
    }

    /** 在主线程登出 IM */
    suspend fun logoutOnMainTask() {
        // logoutImTask suspends until the IM callback resumes it, so this task ends only when the
        // logout completes or fails.
        withContext(Dispatchers.Main.immediate) { logoutImTask() }
    }

    /** 启动 IM 登出，先等待上一次登出结束 */
    suspend fun startImLogoutTask() {
        val previous = ImManager.logoutJob
        // An earlier logout is awaited, but a running connectJob is not checked here.
        if (previous != null && previous.isActive) {
            previous.join()
        }
        val job = AppCoroutineScope.scope.launch(ImManager.jobContext) { logoutOnMainTask() }
        // startImConnectTask reads this field, so while this job is active every connect start
        // returns early.
        ImManager.logoutJob = job
        job.join()
    }

    /** 刷新用户信息 */
    suspend fun userInfoTask() {
        (Services.inject(UserInfoService::class.java).value as UserInfoManager).refresh()
    }

    /** 刷新连续打卡 */
    suspend fun streakTask(): Any? =
        (Services.inject(StreakService::class.java).value as StreakCheckHelper).refreshStreak()

    /** 持续收集共享状态（不会返回） */
    suspend fun sharedStateTask() {
        // Each value from the executor flow is passed to the shared collector instance, and this
        // task suspends for as long as the flow keeps emitting.
        SharedState.executor.collect(StateCollector.instance)
    }

    /** 在主线程执行任务 */
    suspend fun switchToMainTask() {
        // The task object runs on the main dispatcher, at once if the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate, SocialMainTask(2, null))
    }

    /** 在后台执行祝福操作 */
    suspend fun blessPrayersTask() {
        withContext(Dispatchers.Default, BlessingActionTask(PendingAction(9), null))
    }

    /** 刷新祝福数据 */
    suspend fun refreshBlessingsTask(): Any? = BlessingRepository.refresh()

    /** 同步祝福数据 */
    suspend fun syncBlessingsTask(): Any? = BlessingRepository.sync()

    /** 在后台执行计费任务 */
    suspend fun defaultTask() {
        // The billing object runs on Dispatchers.Default for every index outside 1 to 28.
        withContext(Dispatchers.Default, BillingTasks(2, 29, null))
    }
}
