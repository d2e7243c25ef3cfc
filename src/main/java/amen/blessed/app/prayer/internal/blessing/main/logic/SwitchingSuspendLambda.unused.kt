package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of other features (bible reader and downloads, startup sync, home, share card, surveys, billing and paywall, welcome, terms, conversations) into SwitchingSuspendLambda (cases 25, the inbox's event forwarding, 3, 5, 7, 9, 12, 13, 14, 15, 17, 19, 20, 21, 27, 28 and the default, the strangers list reloaded at app events, the stored records read, a conversation's change sent, the remove-ads page's events, an app link opened, a purchase restore, products' details asked for, a sync event sent, the share card drawn, the unsubscribe survey shown, the terms page's agreement watch, the verse frame's refresh ended, a dialog's and the subscription page's refresh and a refresh action, are back in it); nothing in this program constructs them with these selectors, so they stay out of the build

import amen.blessed.app.BlessedApplication
import amen.blessed.app.base.analytics.AnalyticsState
import amen.blessed.app.messages.internal.conversation.ConversationActivity
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import billing.BillingManager
import chat.ChatInputState
import app.dispatch2.EventCollector
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import common.AppScope
import common.AppSettings
import common.DownloadEvents
import deeplink.DeepLinkHandler
import events.AppEventBus
import feed.FeedRepository
import home.HomeController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import locator.ServiceLocator
import model.LaunchRequest
import model.SubscriptionStatus
import posts.PostListController
import service.StartupService
import startup.StartupServiceImpl
import sync.CollectAction
import sync.SyncEvents
import sync.SyncServiceImpl
import syncapi.SyncService
import verse.DownloadProgressAction
import verse.DownloadScreen
import app.bible.WelcomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import posts.PostRequest
import results.DataResult
import results.EmptyResult
import results.LoadResult

        0 -> setViewModelLoading(target as BibleViewModel2)
        4 -> {
            launchStartupCheck(target as LaunchRequest)
            // This runs only after the startup load has finished on IO, so the sync job restarts
            // after startup data is loaded.
            restartStartupTask()
        }
        6 -> loadBibleDownload(target as DownloadScreen)
        8 -> forwardHomeEvents(target as HomeController)
        11 -> collectPostEvents(target as PostListController)
        16 -> saveSubscriptionStatus(target as SubscriptionStatus)
        18 -> showWelcomeSequence(target as WelcomeViewModel)
        23 -> pollSendStatus(target as ChatInputState)
        24 -> openConversation(target as ConversationActivity)
private suspend fun setViewModelLoading(viewModel: BibleViewModel2) {
    // The loading flag is set only after 300 ms. Cancelling the caller within that time leaves the
    // flag unchanged.
    delay(300)
    (viewModel.getState().uiState as MutableState<Boolean>).value = true
}

private suspend fun launchStartupCheck(request: LaunchRequest) {
    DeepLinkHandler.prepare(request.deepLink())
    val application: BlessedApplication = com.facebook.appevents.u2c8_2.ʼ
    val api = ServiceLocator(StartupService::class.java).get() as StartupServiceImpl
    withContext(Dispatchers.IO) {
        api.loadStartup(application)
    }
}

// Cancels the running sync job, if any, and starts a fresh one.
private suspend fun restartStartupTask() {
    // The lookup result is discarded. The cast still throws if the registered SyncService is not
    // SyncServiceImpl, and it does so before the shared job is touched.
    ServiceLocator(SyncService::class.java).get() as SyncServiceImpl
    // The previous job is cancelled before the field is overwritten, so the old job is not left
    // running untracked.
    SyncServiceImpl.job?.cancel(null)
    SyncServiceImpl.job = AppScope.scope.launch(
        block = ca.ufe76ufe76_2(2, 6, null) as suspend CoroutineScope.() -> Unit
    )
}

private suspend fun loadBibleDownload(view: DownloadScreen) {
    // collectLatest cancels the handling of the previous event when a newer one arrives.
    DownloadEvents.events.collectLatest(DownloadProgressAction(view, null))
}

/**
 * collect on this bus never returns normally, so only cancellation ends this function.
 */
private suspend fun forwardHomeEvents(controller: HomeController): Nothing {
    AppEventBus.events.collect(EventCollector(controller, 3))
}

private suspend fun collectPostEvents(controller: PostListController) {
    SyncEvents.events.asSharedFlow().collectLatest(CollectAction(controller, null, 4))
}

private suspend fun saveSubscriptionStatus(status: SubscriptionStatus) {
    // The setting is written before the IO sync and the analytics profile update run.
    AppSettings.subscriptionStatus = status
    withContext(Dispatchers.IO, StatusSyncAction(status, null, 14))
    SensorsDataAPI.sharedInstance().profileSet("is_premium", AnalyticsState.isPremium())
    // The elapsed-realtime timestamp is monotonic, so each emission carries a new value.
    BillingManager.purchaseUpdates.emit(SystemClock.elapsedRealtime())
}

private suspend fun showWelcomeSequence(viewModel: WelcomeViewModel) {
    FeedRepository.updates.collectLatest(CollectAction(viewModel, null, 11))
}

private suspend fun pollSendStatus(state: ChatInputState) {
    state.sendPending()
}

private suspend fun openConversation(activity: ConversationActivity) {
    activity.viewModel.events.collectLatest(CollectAction(activity, null, 14))
}

// (case 10 is built only by app.bible.ReaderCoroutine, built nowhere)
        10 -> loadPost(target as PostRequest)
private suspend fun loadPost(request: PostRequest): Any? {
    // LoadResult has two outcomes here: EmptyResult maps to null, and DataResult yields its data.
    val result = withContext(Dispatchers.IO, da.u640_2(request.key, request.index, null, 1)) as LoadResult
    return when (result) {
        EmptyResult -> null
        is DataResult -> result.data
    }
}
