package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of other features (bible reader and downloads, startup sync, home, share card, surveys, billing and paywall, welcome, terms, conversations) into SwitchingSuspendLambda (case 25, the inbox's event forwarding, is back in it); nothing in this program constructs them with these selectors, so they stay out of the build

import actions.ScreenActions
import welvevan.AdViewModel
import adui.AdEventAction
import amen.blessed.app.BlessedApplication
import amen.blessed.app.R
import amen.blessed.app.base.analytics.AnalyticsState
import amen.blessed.app.billing.internal.ad.BillingAdActivity
import amen.blessed.app.main.internal.terms.TermsOfServiceActivity
import amen.blessed.app.messages.internal.conversation.ConversationActivity
import amen.blessed.app.messages.internal.stranger.StrangerConversationListActivity
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import billing.AdRemovalRestored
import billing.BillingManager
import billing.NothingToRestore
import billing.RestoreFailed
import billing.SubscriptionRestored
import chat.ChatInputState
import app.dispatch2.EventCollector
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.imsdk.v2.V2TIMConversation
import common.AppScope
import common.AppSettings
import common.DownloadEvents
import common.Toasts
import datastore.RecordRepository
import deeplink.DeepLinkHandler
import dialog.DialogController
import events.AppEventBus
import feed.FeedRepository
import home.HomeController
import im.ConversationManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import locator.ServiceLocator
import model.LaunchRequest
import model.SubscriptionStatus
import model.SyncEvent
import paywall.PaywallViewModel
import posts.PostListController
import records.RecordList
import service.StartupService
import share.ShareCardController
import startup.StartupServiceImpl
import subscription.SubscriptionScreenState
import survey.SurveyViewModel
import sync.CollectAction
import sync.SyncEvents
import sync.SyncServiceImpl
import syncapi.SyncService
import verse.DownloadProgressAction
import verse.DownloadScreen
import verse.VerseFrameViewModel
import app.bible.WelcomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import posts.PostRequest
import results.DataResult
import results.EmptyResult
import results.LoadResult
import refresh.RefreshAction

        0 -> setViewModelLoading(target as BibleViewModel2)
        3 -> loadStoredItems(target as RecordRepository)
        4 -> {
            launchStartupCheck(target as LaunchRequest)
            // This runs only after the startup load has finished on IO, so the sync job restarts
            // after startup data is loaded.
            restartStartupTask()
        }
        5 -> emitSyncEvent(target as SyncEvent)
        6 -> loadBibleDownload(target as DownloadScreen)
        7 -> refreshSyveTiaFrame(target as VerseFrameViewModel)
        8 -> forwardHomeEvents(target as HomeController)
        9 -> captureCardBitmap(target as ShareCardController)
        11 -> collectPostEvents(target as PostListController)
        12 -> delayedRefresh(target as DialogController)
        13 -> pollSurveyOption(target as SurveyViewModel)
        14 -> collectBillingAd(target as BillingAdActivity)
        15 -> queryProductDetails(target as Set<*>)
        16 -> saveSubscriptionStatus(target as SubscriptionStatus)
        17 -> handleRestoreResult(target as PaywallViewModel)
        18 -> showWelcomeSequence(target as WelcomeViewModel)
        19 -> handleTermsOfService(target as TermsOfServiceActivity)
        20 -> trackUri(target as Uri)
        21 -> observeConversation(target as V2TIMConversation)
        23 -> pollSendStatus(target as ChatInputState)
        24 -> openConversation(target as ConversationActivity)
        27 -> showStrangerList(target as StrangerConversationListActivity)
        28 -> showBillingSubscription(target as SubscriptionScreenState)
        else -> invokeSubscription(target as RefreshAction)
private suspend fun setViewModelLoading(viewModel: BibleViewModel2) {
    // The loading flag is set only after 300 ms. Cancelling the caller within that time leaves the
    // flag unchanged.
    delay(300)
    (viewModel.getState().uiState as MutableState<Boolean>).value = true
}

private suspend fun loadStoredItems(repository: RecordRepository): Any? {
    // Only the first emitted value is read. An empty store or a null first value both yield an
    // empty list.
    val result = repository.store.data.firstOrNull() as RecordList?
    return if (result != null) {
        result.items()
    } else {
        emptyList<Any?>()
    }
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

private suspend fun emitSyncEvent(event: SyncEvent) {
    SyncEvents.events.emit(event)
}

private suspend fun refreshSyveTiaFrame(viewModel: VerseFrameViewModel) {
    val state = viewModel.frameState
    state.emit(state.value.copy(isRefreshing = false))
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

// Any failure while preparing or rendering the card yields no bitmap.
private suspend fun captureCardBitmap(controller: ShareCardController): Bitmap? {
    // Any Throwable, including cancellation, becomes a null bitmap here.
    return try {
        // With no card view, this returns null and leaves all backgrounds untouched.
        val view = controller.cardView ?: return null
        view.background = null
        view.setBackgroundColor(view.context.getColor(R.color.color_fffffcf5))
        withContext(Dispatchers.IO, ScreenActions(view, null, 5)) as Bitmap
    } catch (e: Throwable) {
        null
    }
}

private suspend fun collectPostEvents(controller: PostListController) {
    SyncEvents.events.asSharedFlow().collectLatest(CollectAction(controller, null, 4))
}

private suspend fun delayedRefresh(controller: DialogController) {
    delay(300)
    controller.refresh()
}

// Suspends until the unsubscribe survey is answered or dismissed; a newer request releases the previous one.
private suspend fun pollSurveyOption(viewModel: SurveyViewModel) {
    // This releases any caller still suspended on an earlier survey before the new request takes
    // its place.
    viewModel.pendingSurvey?.resumeWith(Result.success(Unit))
    viewModel.pendingSurvey = null
    // The survey appears at most once. It targets users who had a subscription or ad removal
    // before but have neither active now.
    if (!AppSettings.unsubscribeSurveyShown) {
        val state = AppSettings.subscriptionStatus
        if (!state.hasActiveSubscription() && !state.hasActiveAdRemoval() &&
            (state.hadSubscription() || state.hadAdRemoval())
        ) {
            // This call stays suspended until pendingSurvey is resumed, for example by the next
            // call to this function.
            suspendCancellableCoroutine<Unit> { continuation ->
                viewModel.pendingSurvey = continuation
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    showUnsubscribeSurvey = true,
                    onSurveyOptionClick = viewModel::onClickSurveyOption,
                    onSurveyDismiss = viewModel::dismissUnsubscribeSurveyDialog
                )
            }
        }
    }
}

private suspend fun collectBillingAd(activity: BillingAdActivity) {
    (activity.adViewModel.value as AdViewModel).events.collectLatest(AdEventAction(activity, null, 0))
}

private suspend fun queryProductDetails(products: Set<*>): Any? {
    return BillingManager.queryProductDetails(products)
}

private suspend fun saveSubscriptionStatus(status: SubscriptionStatus) {
    // The setting is written before the IO sync and the analytics profile update run.
    AppSettings.subscriptionStatus = status
    withContext(Dispatchers.IO, StatusSyncAction(status, null, 14))
    SensorsDataAPI.sharedInstance().profileSet("is_premium", AnalyticsState.isPremium())
    // The elapsed-realtime timestamp is monotonic, so each emission carries a new value.
    BillingManager.purchaseUpdates.emit(SystemClock.elapsedRealtime())
}

private suspend fun handleRestoreResult(viewModel: PaywallViewModel): Boolean {
    // Only a restored subscription returns true. Restored ad removal shows a success toast but
    // still returns false.
    return when (viewModel.restorePurchases()) {
        RestoreFailed -> {
            Toasts.show(R.string.failed_to_connect_please_retry)
            false
        }
        is SubscriptionRestored -> {
            Toasts.show(R.string.purchase_restored)
            true
        }
        is AdRemovalRestored -> {
            Toasts.show(R.string.purchase_for_removing_ads_restored)
            false
        }
        is NothingToRestore -> {
            Toasts.show(R.string.no_recoverable_purchase)
            false
        }
    }
}

private suspend fun showWelcomeSequence(viewModel: WelcomeViewModel) {
    FeedRepository.updates.collectLatest(CollectAction(viewModel, null, 11))
}

/**
 * This suspends for the lifetime of the collecting scope. It ends only by cancellation or by an
 * exception from the collector.
 */
private suspend fun handleTermsOfService(activity: TermsOfServiceActivity): Nothing {
    activity.viewModel.events.collect(EventCollector(activity, 7))
}

private suspend fun trackUri(uri: Uri): Any? {
    return DeepLinkHandler.handle(uri.toString())
}

private suspend fun observeConversation(conversation: V2TIMConversation) {
    ConversationManager.refresh(conversation)
}

private suspend fun pollSendStatus(state: ChatInputState) {
    state.sendPending()
}

private suspend fun openConversation(activity: ConversationActivity) {
    activity.viewModel.events.collectLatest(CollectAction(activity, null, 14))
}


private suspend fun showStrangerList(activity: StrangerConversationListActivity) {
    AppEventBus.events.collectLatest(ScreenActions(activity, null, 15))
}

private suspend fun showBillingSubscription(state: SubscriptionScreenState) {
    state.refreshAction()
}

private suspend fun invokeSubscription(invoke: RefreshAction) {
    invoke()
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
