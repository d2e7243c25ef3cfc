package app.startup

// R8 merged these startup tasks of other features into StartupTaskCoroutine; nothing in this program constructs them (only 3, 4, 6, 9, 12, 16, 22, 23, 24 and 27 are built), so they stay out of the build

import actions.PendingAction
import account.UserInfoManager
import analytics.Analytics
import android.os.Process
import apps.SocialMainTask
import app.bible.BibleReaderState
import billing.BillingTasks
import blessing.BlessingActionTask
import blessing.BlessingRepository
import collector.StateCollector
import app.component.StreakCheckHelper
import app.launch.ActivityTracker
import app.launch.AppCoroutineScope
import core.AppEvents
import di.ServiceLazy
import events.AppEventHandler
import im.ImStateEvent
import inject.Services
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import session.ImLoginTask
import app.launch.SharedState
import storage.SyncStore
import streak.StreakService
import sync.SyncService
import syncing.SyncServiceImpl
import user.UserInfoService

            1 -> refreshSharedStateTask()
            2 -> switchToMainTask()
            5 -> launchWhatsAppCheck()
            7 -> collectEventsTask()
            8 -> purchaseTask()
            10 -> blessPrayersTask()
            11 -> billingTask()
            13 -> refreshBlessingsTask()
            14 -> syncBlessingsTask()
            15 -> waitAndKillProcess()
            17 -> logoutImTask()
            18 -> connectOnMainTask()
            19 -> startImConnectTask()
            20 -> logoutOnMainTask()
            21 -> startImLogoutTask()
            25 -> userInfoTask()
            26 -> streakTask()
            28 -> sharedStateTask()

            else -> defaultTask()
    /** 刷新共享状态后同步本地存储 */
    suspend fun refreshSharedStateTask() {
        SharedState.refresh()
        // Throws ClassCastException if the injected service is not a SyncServiceImpl. The cast
        // result itself is never used.
        ServiceLazy(SyncService::class.java).value as SyncServiceImpl
        SyncStore.current.queue.flush()
    }

    /** 在主线程执行任务 */
    suspend fun switchToMainTask() {
        withContext(Dispatchers.Main.immediate, SocialMainTask(2, null))
    }

    /** 在后台检查 WhatsApp 应用包 */
    suspend fun launchWhatsAppCheck(): Any? {
        val application = AppHolder.getApplication()
        return withContext(Dispatchers.Default, PackageCheckTask(application, "com.whatsapp", null, 1))
    }

    /** 收集应用事件（只处理最新事件） */
    suspend fun collectEventsTask() {
        // collectLatest cancels the handler still running for an older event when a newer one
        // arrives. This suspends for as long as the flow keeps emitting.
        AppEvents.events.collectLatest(AppEventHandler(2, 0, null))
    }

    /** 在后台执行祝福操作 */
    suspend fun blessPrayersTask() {
        withContext(Dispatchers.Default, BlessingActionTask(PendingAction(9), null))
    }

    /** 处理购买确认 */
    suspend fun billingTask() {
        PurchaseLauncher.handlePurchaseAck()
    }

    /** 刷新祝福数据 */
    suspend fun refreshBlessingsTask(): Any? = BlessingRepository.refresh()

    /** 同步祝福数据 */
    suspend fun syncBlessingsTask(): Any? = BlessingRepository.sync()

    /** 延迟后关闭所有界面并杀死当前进程 */
    suspend fun waitAndKillProcess() {
        delay(100)
        ActivityTracker.finishAll()
        // Nothing in this process runs after this call, so finishAll must come before it.
        Process.killProcess(Process.myPid())
    }

    /** 登出 IM */
    suspend fun logoutImTask(): Any? = suspendCancellableCoroutine { continuation ->
        V2TIMManager.getInstance().logout(ImCallback(continuation, 0))
    }

    /** 发送连接状态事件，并在主线程执行登录 */
    suspend fun connectOnMainTask() {
        ImManager.sdkListener.dispatchEvent(ImStateEvent(1))
        withContext(Dispatchers.Main.immediate, ImLoginTask(2, null))
    }

    /** 启动 IM 连接；正在登出时跳过，并等待上一次连接结束 */
    suspend fun startImConnectTask() {
        val logoutJob = ImManager.logoutJob
        // While a logout is active this returns before dispatching the state event or setting
        // connectRequested, so the connect request is dropped rather than queued.
        if (logoutJob != null && logoutJob.isActive) {
            return
        }
        ImManager.sdkListener.dispatchEvent(ImStateEvent(4))
        ImManager.connectRequested = true
        val previous = ImManager.connectJob
        if (previous != null && previous.isActive) {
            // Wait for the earlier connect job to finish so that two connect jobs never run at
            // once; connectJob is replaced only after this.
            previous.join()
        }
        // Launched in the app-wide scope, so cancelling the caller only stops the join below and
        // the connect keeps running.
        val job = AppCoroutineScope.scope.launch(ImManager.jobContext) { connectOnMainTask() }
        // Stored before joining, so a concurrent caller sees this job as active and waits for it.
        ImManager.connectJob = job
        job.join()
    }

    /** 在主线程登出 IM */
    suspend fun logoutOnMainTask() {
        // The SDK logout call is always issued on the main thread.
        withContext(Dispatchers.Main.immediate) { logoutImTask() }
    }

    /** 启动 IM 登出，先等待上一次登出结束 */
    suspend fun startImLogoutTask() {
        val previous = ImManager.logoutJob
        if (previous != null && previous.isActive) {
            // Logouts are serialized the same way: a new one starts only after the earlier one has
            // ended.
            previous.join()
        }
        val job = AppCoroutineScope.scope.launch(ImManager.jobContext) { logoutOnMainTask() }
        ImManager.logoutJob = job
        job.join()
    }

    /** 刷新用户信息 */
    suspend fun userInfoTask() {
        (Services.inject(UserInfoService::class.java).value as UserInfoManager).refresh()
    }

    /** 刷新连续打卡 */
    suspend fun streakTask(): Any? =
        (Services.inject(StreakService::class.java).value as StreakCheckHelper).refreshStreak(true)

    /** 持续收集共享状态（不会返回） */
    suspend fun sharedStateTask() {
        // Suspends for as long as the collection runs, so nothing placed after this call in the
        // same coroutine will run.
        SharedState.executor.collect(StateCollector.instance)
    }

    /** 在后台执行计费任务 */
    suspend fun defaultTask() {
        withContext(Dispatchers.Default, BillingTasks(2, 29, null))
    }
