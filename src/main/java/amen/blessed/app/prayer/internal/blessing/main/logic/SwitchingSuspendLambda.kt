// CoroutineWorker.future is internal to work-runtime-ktx.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package amen.blessed.app.prayer.internal.blessing.main.logic

import app.ads.InboxThreadsLoader as ThreadListLoader
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import im.ConversationPredicate
import app.blessed.lambdas.ContinuationCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.dispatch2.EventCollector
import events.AppEventBus
import app.ads.MessagesViewModel as InboxController
import amen.blessed.app.main.internal.terms.TermsOfServiceActivity
import amen.blessed.app.R
import app.billing.OwnTheRemoveAdsProduct as AdRemovalRestored
import app.billing.NoRecoverablePurchase as NothingToRestore
import app.billing.PurchaseFailed as RestoreFailed
import app.billing.OwnThePremiumProduct as SubscriptionRestored
import app.api.BaseViewModel.Companion.showToastRes
import app.billing.state.BillingViewModel as PaywallViewModel
import app.billing.state.BillingViewModel as AdViewModel
import app.billing.flow.BillingAdExitCoroutine as AdEventAction
import amen.blessed.app.billing.internal.ad.BillingAdActivity
import kotlinx.coroutines.flow.collectLatest
import android.net.Uri
import deeplink.DeepLinkHandler
import actions.ScreenActions
import android.graphics.Bitmap
import app.ui.compose.BibleShareDialog as ShareCardController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import com.tencent.imsdk.v2.V2TIMConversation
import datastore.RecordRepository
import im.ConversationManager
import records.RecordList
import amen.blessed.app.messages.internal.stranger.StrangerConversationListActivity
import common.AppSettings
import survey.SurveyViewModel
import billing.BillingManager
import dialog.DialogController
import model.SyncEvent
import refresh.RefreshAction
import subscription.SubscriptionScreenState
import sync.SyncEvents
import verse.VerseFrameViewModel
import amen.blessed.app.BlessedApplication
import amen.blessed.app.base.analytics.AppAnalytics as AnalyticsState
import amen.blessed.app.messages.internal.conversation.ConversationActivity
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import chat.ChatInputState
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import common.AppScope
import common.DownloadEvents
import feed.FeedRepository
import home.HomeController
import locator.ServiceLocator
import model.LaunchRequest
import app.model.BillingSubscriptionState as SubscriptionStatus
import app.bible.BiblePage
import results.DataResult
import results.EmptyResult
import results.LoadResult
import posts.PostListController
import service.StartupService
import startup.StartupServiceImpl
import sync.CollectAction
import syncing.SyncServiceImpl
import sync.SyncService
import verse.DownloadProgressAction
import verse.DownloadScreen
import app.bible.WelcomeViewModel

/**
 * Runs one of several coroutine bodies, selected by [kind], against [target].
 */
class SwitchingSuspendLambda(
    private val target: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /** The compiled callers' form, with the continuation slot (not used) before the kind. */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, kind)

    /**
     * Any other kind runs its target as a RefreshAction. A target whose type does not match its
     * kind throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // Kinds 0 and 2 through 28 each have their own branch. Kind 1, negative kinds and any kind
        // above 28 reach the else branch, so a RefreshAction target under kind 1 or 29 behaves the
        // same.
        22 -> modifyMessage(target as V2TIMMessage)
        26 -> syncThreadsPage(target as ThreadListLoader)
        25 -> forwardInboxEvents(target as InboxController)
        2 -> collectAll(target as Flow<*>)
        3 -> loadStoredItems(target as RecordRepository)
        5 -> emitSyncEvent(target as SyncEvent)
        7 -> refreshSyveTiaFrame(target as VerseFrameViewModel)
        9 -> captureCardBitmap(target as ShareCardController)
        12 -> delayedRefresh(target as DialogController)
        13 -> pollSurveyOption(target as SurveyViewModel)
        14 -> collectBillingAd(target as BillingAdActivity)
        15 -> queryProductDetails(target as Set<*>)
        17 -> handleRestoreResult(target as PaywallViewModel)
        19 -> handleTermsOfService(target as TermsOfServiceActivity)
        20 -> trackUri(target as Uri)
        21 -> observeConversation(target as V2TIMConversation)
        27 -> showStrangerList(target as StrangerConversationListActivity)
        28 -> showBillingSubscription(target as SubscriptionScreenState)
        0 -> setViewModelLoading(target as BlessingController)
        6 -> loadBibleDownload(target as DownloadScreen)
        8 -> forwardHomeEvents(target as HomeController)
        11 -> collectPostEvents(target as PostListController)
        16 -> saveSubscriptionStatus(target as SubscriptionStatus)
        18 -> showWelcomeSequence(target as WelcomeViewModel)
        23 -> pollSendStatus(target as ChatInputState)
        24 -> openConversation(target as ConversationActivity)
        10 -> loadPost(target as BiblePage)
        4 -> {
            // The startup load runs to completion before the sync job is restarted. If
            // launchStartupCheck throws, restartStartupTask never runs. This branch's value is the
            // Unit returned by restartStartupTask.
            launchStartupCheck(target as LaunchRequest)
            restartStartupTask()
        }
        else -> invokeSubscription(target as RefreshAction)
    }
}

/**
 * Suspends until the callback given to modifyMessage resumes the continuation, so the call's
 * result or failure is whatever ContinuationCallback passes on.
 */
private suspend fun modifyMessage(message: V2TIMMessage): Any? = suspendCancellableCoroutine { continuation ->
    try {
        V2TIMManager.getMessageManager().modifyMessage(message, ContinuationCallback(continuation))
    } catch (th: Throwable) {
        // A synchronous throw from getMessageManager or modifyMessage resumes the caller with that
        // failure instead of leaving it suspended with no callback pending.
        continuation.resumeWith(Result.failure(th))
    }
}

// Replaces the current thread and re-sorts the list only when the latest thread differs from it.
private suspend fun syncThreadsPage(loader: ThreadListLoader) {
    val currentThread = loader.currentThread
    val list = loader.threads
    // delay is cancellable, so a cancelled scope stops here before fetching or touching the list.
    delay(300)
    val latest = loader.fetchMessageRequestThread()
    // The value is read after the wait and the fetch, so it is the state at comparison time that
    // is checked, not the state at entry.
    val value = currentThread.value
    // When both sides are null nothing is compared and the list is left alone. With one side null,
    // the safe calls compare that side as null on every field.
    if (latest != null || value != null) {
        // Only these five fields count as a change. A difference in any other field alone leaves
        // the state and the list untouched.
        if (latest?.threadId != value?.threadId ||
            latest?.lastMessage != value?.lastMessage ||
            latest?.updatedAt != value?.updatedAt ||
            latest?.status?.value != value?.status?.value ||
            latest?.unreadCount != value?.unreadCount
        ) {
            currentThread.value = latest
            // Entries matching ConversationPredicate(7) are removed before the selected thread is
            // added back.
            list.removeAll(ConversationPredicate(7))
            // The rebuilt order is computed on a copy, and the shared list is then rewritten in a
            // single clear and addAll pass.
            val updated = list.toMutableList()
            // After the assignment above this equals latest. A null latest therefore leaves the
            // list with no selected thread added.
            val selected = currentThread.value
            if (selected != null) {
                updated.add(selected)
            }
            list.clear()
            // sortedWith is stable, so entries the comparator ranks equal keep their copy order,
            // with the selected thread last among them.
            list.addAll(updated.sortedWith(app.util.ListOrderComparator(8)))
        }
    }
}

/**
 * The Nothing return type means collecting the bus never finishes normally. It ends only by
 * cancellation or an exception.
 */
private suspend fun forwardInboxEvents(controller: InboxController): Nothing {
    AppEventBus.events.collect(EventCollector(controller, 9))
}

private suspend fun collectAll(flow: Flow<*>) {
    // Each element is collected and discarded, so only upstream side effects matter. The call
    // returns when the flow completes.
    flow.collect()
}

private suspend fun emitSyncEvent(event: SyncEvent) {
    SyncEvents.events.emit(event)
}

private suspend fun refreshSyveTiaFrame(viewModel: VerseFrameViewModel) {
    val state = viewModel.frameState
    // copy keeps every other frame field as it is and clears only the refreshing flag.
    state.emit(state.value.copy(isRefreshing = false))
}

private suspend fun delayedRefresh(controller: DialogController) {
    // A cancellation during this 300 ms wait skips the refresh entirely.
    delay(300)
    controller.refresh()
}

private suspend fun showBillingSubscription(state: SubscriptionScreenState) {
    state.refreshAction()
}

private suspend fun invokeSubscription(invoke: RefreshAction) {
    invoke()
}

private suspend fun handleTermsOfService(activity: TermsOfServiceActivity): Nothing {
    // As with the event bus forwarders, this collection only ends by cancellation or an exception.
    activity.termsViewModel.agreeFlow.collect(EventCollector(activity, 7))
}

private suspend fun handleRestoreResult(viewModel: PaywallViewModel): Boolean {
    // The when has no else branch, so every restore outcome must be one of these four cases. true
    // is returned only for a restored subscription, and a restored ad-removal purchase still gives
    // false.
    return when (viewModel.eventHandler.restorePurchases()) {
        // This outcome is matched by equality, while the other three are matched by type.
        RestoreFailed -> {
            showToastRes(R.string.failed_to_connect_please_retry)
            false
        }
        is SubscriptionRestored -> {
            showToastRes(R.string.purchase_restored)
            true
        }
        is AdRemovalRestored -> {
            showToastRes(R.string.purchase_for_removing_ads_restored)
            false
        }
        is NothingToRestore -> {
            showToastRes(R.string.no_recoverable_purchase)
            false
        }
    }
}

private suspend fun collectBillingAd(activity: BillingAdActivity) {
    (activity.viewModel as AdViewModel).events.collectLatest(AdEventAction(activity, null, 0))
}

private suspend fun trackUri(uri: Uri): Any? {
    return DeepLinkHandler.handle(uri.toString())
}

// Any failure while preparing or rendering the card yields no bitmap.
private suspend fun captureCardBitmap(controller: ShareCardController): Bitmap? {
    // Any Throwable other than cancellation becomes a null bitmap here.
    return try {
        // A missing view returns null early, inside the try, before any background is changed.
        val view = controller.bibleView ?: return null
        view.background = null
        // The drawable is cleared first so that only this fixed color resource fills the view
        // behind the captured content.
        view.setBackgroundColor(view.context.getColor(R.color.color_fffffcf5))
        // Rendering runs on Dispatchers.IO with ScreenActions(view, null, 5) as the block. A
        // result that is not a Bitmap throws ClassCastException, which the catch below turns into
        // null.
        withContext(Dispatchers.IO, ScreenActions(view, null, 5)) as Bitmap
    } catch (e: CancellationException) {
        // Rethrowing keeps cancellation reaching the caller instead of turning it into a null
        // bitmap.
        throw e
    } catch (e: Throwable) {
        null
    }
}

private suspend fun loadStoredItems(repository: RecordRepository): Any? {
    // firstOrNull reads only the first emission of the stored data and then stops collecting. It
    // gives null when the flow ends empty or that first value is null.
    val result = repository.store.data.firstOrNull() as RecordList?
    return if (result != null) {
        result.items()
    } else {
        // A missing record list becomes an empty list, so this kind never returns null.
        emptyList<Any?>()
    }
}

private suspend fun observeConversation(conversation: V2TIMConversation) {
    ConversationManager.refresh(conversation)
}

private suspend fun showStrangerList(activity: StrangerConversationListActivity) {
    // A new bus event cancels any handling still running for the previous one.
    AppEventBus.events.collectLatest(ScreenActions(activity, null, 15)::invoke)
}

// Suspends until the unsubscribe survey is answered or dismissed; a newer request releases the previous one.
private suspend fun pollSurveyOption(viewModel: SurveyViewModel) {
    // Releasing an earlier waiter with success before anything else keeps at most one continuation
    // stored at a time.
    viewModel.pendingSurvey?.resumeWith(Result.success(Unit))
    viewModel.pendingSurvey = null
    if (!AppSettings.unsubscribeSurveyShown) {
        val state = AppSettings.subscriptionStatus
        // Example: purchasedThePremiumProduct true while neither product is owned shows the
        // survey. Owning either product, or never having purchased one, skips it.
        if (!state.ownThePremiumProduct && !state.ownTheRemoveAdsProduct &&
            (state.purchasedThePremiumProduct || state.purchasedTheRemoveAdsProduct)
        ) {
            // The continuation is stored before the UI state changes, so the click and dismiss
            // handlers can find it. It stays suspended until pendingSurvey is resumed elsewhere or
            // by the next call here.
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

private suspend fun queryProductDetails(products: Set<*>): Any? {
    return BillingManager.queryProductDetails(products)
}

private suspend fun setViewModelLoading(viewModel: BlessingController) {
    delay(300)
    (viewModel.getState().aiQuestionVisible as MutableState<Boolean>).value = true
}

private suspend fun launchStartupCheck(request: LaunchRequest) {
    // The deep link is handed to DeepLinkHandler before the startup load begins.
    DeepLinkHandler.prepare(request.deepLink())
    val application: BlessedApplication = com.facebook.appevents.u2c8_2.ʼ
    val api = ServiceLocator(StartupService::class.java).get() as StartupServiceImpl
    // loadStartup runs on Dispatchers.IO, and this function returns only after it completes.
    withContext(Dispatchers.IO) {
        api.loadStartup(application)
    }
}

// Cancels the running sync job, if any, and starts a fresh one.
private suspend fun restartStartupTask() {
    // The result is not kept. The cast fails with ClassCastException unless the located service is
    // SyncServiceImpl, and that happens before the shared job is touched.
    ServiceLocator(SyncService::class.java).get() as SyncServiceImpl
    // cancel does not wait for the old job to finish, so the old job and its replacement can
    // briefly run at the same time.
    SyncServiceImpl.job?.cancel(null)
    SyncServiceImpl.job = AppScope.scope.launch(
        block = app.startup.StartupTaskCoroutine(2, 6, null) as suspend CoroutineScope.() -> Unit
    )
}

private suspend fun loadBibleDownload(view: DownloadScreen) {
    // Progress events are handled latest-first. A newer event cancels handling of an older one
    // still in progress.
    DownloadEvents.events.collectLatest(DownloadProgressAction(view, null))
}

private suspend fun forwardHomeEvents(controller: HomeController): Nothing {
    AppEventBus.events.collect(EventCollector(controller, 3))
}

private suspend fun collectPostEvents(controller: PostListController) {
    // asSharedFlow gives a read-only view, and collectLatest drops unfinished work for superseded
    // sync events.
    SyncEvents.events.asSharedFlow().collectLatest(CollectAction(controller, null, 4))
}

private suspend fun saveSubscriptionStatus(status: SubscriptionStatus) {
    // The new status is stored in settings before the IO step, the analytics profile update and
    // the purchase-update emission.
    AppSettings.subscriptionStatus = status
    withContext(Dispatchers.IO, StatusSyncAction(status, null, 14))
    SensorsDataAPI.sharedInstance().profileSet("is_premium", AnalyticsState.isPremium())
    // elapsedRealtime is monotonic since boot, so a later emission never carries a smaller value
    // than an earlier one.
    BillingManager.purchaseUpdates.emit(SystemClock.elapsedRealtime())
}

private suspend fun showWelcomeSequence(viewModel: WelcomeViewModel) {
    FeedRepository.updates.collectLatest(CollectAction(viewModel, null, 11))
}

private suspend fun pollSendStatus(state: ChatInputState) {
    state.sendPending()
}

private suspend fun openConversation(activity: ConversationActivity) {
    activity.viewModel.eventBus.collectLatest(CollectAction(activity, null, 14))
}

private suspend fun loadPost(request: BiblePage): Any? {
    // The chapter notes load runs on Dispatchers.IO. Its result is cast to LoadResult, and a
    // result of another type throws ClassCastException.
    val result = withContext(Dispatchers.IO, app.bible.records.ChapterNotesLoad(request.bookNo, request.chapterNo, null, 1)) as LoadResult
    // The exhaustive when maps EmptyResult to null and gives a DataResult's data as the value.
    return when (result) {
        EmptyResult -> null
        is DataResult -> result.data
    }
}
