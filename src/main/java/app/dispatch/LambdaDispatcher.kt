/*
 * Casts two captured values and one call argument according to a fixed index, then runs one of
 * many unrelated actions: cancelling a posted runnable, drawing highlight bars, deleting or
 * inserting database rows, launching coroutines, adding lifecycle observers, sending
 * purchase-display analytics, or adding rows to a lazy list. An instance has no mutable state of
 * its own, so its whole behavior is fixed by caseIndex and by what the creator put into
 * capturedFirst and capturedSecond. If those captured values do not have the types a branch
 * expects, the cast throws ClassCastException before any work is done. Depending on the branch,
 * the result is Unit, null, the value an adapter returns, or a disposable object that keeps the
 * registered pair.
 */
package app.dispatch

import amen.blessed.app.R
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.LifecycleOwner
import app.actions.ActionBuilder
import app.bible.BibleHighlightColorRect
import app.ads.MessagesViewModel
import app.dispose.ObserverDisposable
import app.chat.reply.MessageListState
import app.lambdas.items.MessageItemLambda
import app.bible.detail.BibleBookmarkDetail
import app.bible.detail.BibleNoteDetail
import app.bible.detail.BibleRecordDaoImpl
import app.bible.detail.HighlightRecordDao as EntryDaoImpl
import sqlite.SqlConnection
import app.blessed.lambdas.ActionCallback
import app.blessed.lambdas.BiCallback
import app.blessed.lambdas.ContentLambda
import app.observers.ObserverSource as Dispatcher
import app.content.ContentLambdaHost
import app.draw.ComposeDrawState
import app.effects.DisposableHandle
import app.analytics2.AnalyticsEvents as EventTracker
import app.follow.CardItemStates
import app.holder.HolderRef
import app.lifecycle.LifecycleObserverAdapter
import app.dispatch3.MePageActionViewState
import app.observers.ObserverSource
import app.settings.Action
import app.observers.ObserverSource as Source
import app.purchase.MyDC
import app.player.plan.PlayListDialogViewState as PlayListState
import app.player.control.PlayerButton
import app.blessed.lambdas.BillingClientCoroutine as ContentTypeLambda
import app.settings.IndexedContentTypeLambda
import app.ui.composables.LazyItemContent
import composelambda.ComposableBlock
import app.billing.state.BillingViewModel
import app.billing.SubscriptionShowData
import app.purchase.BlessingCallback
import app.purchase.PurchaseTrackInfo
import app.track.TrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import app.paging.EmptyData
import app.paging.LoadIdle
import app.paging.LoadMore
import app.paging.LoadMoreFailed
import app.paging.Loading
import app.paging.LoadingMore
import app.paging.RefreshFailed
import app.paging.StrangerItemDataHolder
import app.lambdas.items.ItemHolderLambda
import app.message.ui.FooterContent as RetryContentLambda
import app.ui.refresh.RefreshComposables
import app.ui.emptypage.addEmptyDataPage
import amen.blessed.app.prayer.internal.blessing.main.logic.PurchaseSuspendLambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.api.BaseViewModel
import app.model.ModelItem
import app.reading.ReadingKind
import app.reading.ReadingState
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2
import androidx.lifecycle.viewModelScope
import app.blessed.lambdas.BookingListLambda as SearchStateLambda
import app.query.QuerySearchLambda
import app.search.SearchResultLambda
import notes.NoteItem as SearchSource
import kotlinx.coroutines.CoroutineScope
import notes.NotesViewModel as StateHolderViewModel
import note.NoteDialogState
import kotlinx.coroutines.launch
import app.blocks.Auth0Adapter
import plans.PlanListHost
import app.lambdas.items.ListIndexLambda
import java.lang.Runnable

/** Runs one of several captured callbacks, selected by [caseIndex]. */
class LambdaDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
) : ContentLambda {

    /**
     * The meaning of p1 depends on the branch: a DrawScope, SqlConnection, String, Long, Float,
     * Boolean, Int, LazyListScope or ActionBuilder. Branches 0, 8, 10, 12, 13, 20, 21, 22 and 27
     * never read it.
     */
    override fun invoke(p1: Any?): Any? {
        // Any index without a branch of its own, negative values included, falls through to the
        // else branch, which expects play-list captures.
        return when (caseIndex) {
            0 -> {
                val textUnits = capturedFirst as TextUnits
                val runnable = capturedSecond as Runnable
                // Handler.removeCallbacks matches by instance, so only posts of this same Runnable
                // object are cancelled. Another Runnable with identical code would stay queued.
                textUnits.handler.removeCallbacks(runnable)
                Unit
            }
            1 -> {
                (capturedFirst as androidx.lifecycle.viewmodel.compose.ActivityScreenContent).invoke(
                    p1 as DrawScope,
                    capturedSecond as ComposeDrawState
                )
                Unit
            }
            2 -> {
                val host = capturedFirst as ContentLambdaHost
                val text = capturedSecond as String
                val builder = p1 as ActionBuilder
                // The text is stored in the builder before onText runs, so the host already sees
                // the key filled in. This branch returns null rather than Unit.
                builder.put(ContentLambdaHost.TEXT_KEY, text)
                host.onText(builder, text)
                null
            }
            4 -> {
                val dao = capturedFirst as BibleRecordDaoImpl
                // The connection comes from the call and the bookmark from the capture, so the
                // caller chooses the connection that the delete runs on.
                dao.bookmarkDelete.handle(p1 as SqlConnection, capturedSecond as BibleBookmarkDetail)
                Unit
            }
            5 -> {
                val dao = capturedFirst as BibleRecordDaoImpl
                dao.noteDelete.handle(p1 as SqlConnection, capturedSecond as BibleNoteDetail)
                Unit
            }
            6 -> {
                val viewModel = capturedFirst as StateHolderViewModel
                val source = capturedSecond as SearchSource
                val query = p1 as String
                val uiState = viewModel.noteDialogState
                // The dialog state is replaced with a value built from its previous value before
                // any search starts, so the new actions are in place while the coroutine runs.
                uiState.value = NoteDialogState.withActions(
                    uiState.value, SearchStateLambda(27) as () -> Unit, SearchResultLambda(0)
                )
                // An empty or whitespace-only query takes the first path, which does not receive
                // the text; any other query is passed on. Both coroutines run in viewModelScope,
                // so they are cancelled when the view model is cleared.
                if (query.isBlank()) {
                    viewModel.viewModelScope.launch(block = BlessingCoroutine2(viewModel, source, null, 16) as suspend CoroutineScope.() -> Unit)
                } else {
                    viewModel.viewModelScope.launch(block = QuerySearchLambda(viewModel, source, query, null))
                }
                Unit
            }
            7 -> {
                val colorState = capturedFirst as State<Color?>
                val rectsState = capturedSecond as State<List<BibleHighlightColorRect>>
                val scope = p1 as DrawScope
                val color = colorState.value
                // A null color draws nothing. Otherwise each rect starts at x = 0, so a rect with
                // offsetY 40, width 300 and height 20 fills from (0,40) to (300,60).
                if (color != null) {
                    for (colorStop in rectsState.value) {
                        scope.drawRect(
                            color = color,
                            topLeft = Offset(x = 0.0f, y = colorStop.offsetY),
                            size = Size(width = colorStop.width, height = colorStop.height)
                        )
                    }
                }
                Unit
            }
            8 -> {
                val owner = capturedFirst as LifecycleOwner
                val source = capturedSecond as ObserverSource
                // The observer is added at once, and the owner and observer go into the returned
                // DisposableHandle. Branches 20, 21 and 27 repeat this pattern and differ only in
                // the adapter index and the handle index.
                val observer = LifecycleObserverAdapter(source, 0)
                owner.lifecycle.addObserver(observer)
                DisposableHandle(1, owner, observer)
            }
            9 -> {
                val readingState = capturedFirst as ReadingState
                val kind = capturedSecond as ReadingKind
                val groupId = p1 as Long
                // The when over ReadingKind has no else branch, so adding a new kind forces this
                // mapping to be updated.
                val slot = when (kind) {
                    ReadingKind.FIRST -> readingState.firstState.value
                    ReadingKind.SECOND -> readingState.secondState.value
                    ReadingKind.THIRD -> readingState.thirdState.value
                }
                val trackInfo = slot.trackInfo
                // The purchase coroutine starts only if both trackInfo and product are non-null;
                // otherwise the call does nothing. The coroutine runs in the owner's
                // lifecycleScope and carries groupId taken from p1.
                if (trackInfo != null) {
                    val product = slot.product
                    if (product != null) {
                        readingState.owner.lifecycleScope.launch(
                            block = PurchaseSuspendLambda(product, readingState, kind, trackInfo, groupId, null, 1)
                        )
                    }
                }
                Unit
            }
            10 -> {
                val dataState = capturedFirst as State<SubscriptionShowData>
                val billingViewModel = capturedSecond as BillingViewModel
                val source = dataState.value.source
                val skuList = dataState.value.skuList
                // Any Throwable raised while building the properties or tracking is swallowed.
                // flush sits outside the try, so it still runs, and its own exceptions are not
                // caught.
                try {
                    val properties = JSONObject()
                    TrackHelper.putString(properties, "source", source)
                    TrackHelper.putString(properties, "purchase_type", "ads_free")
                    TrackHelper.putList(properties, "sku_list", skuList)
                    SensorsDataAPI.sharedInstance().track("SubShow", properties)
                } catch (e: Throwable) {
                    // Tracking failures are ignored.
                }
                TrackHelper.flush()
                DisposableHandle(2, billingViewModel, dataState)
            }
            11 -> {
                val onFinished = capturedFirst as ActionCallback
                val progress = capturedSecond as MutableFloatState
                val frameTime = p1 as Float
                // Progress is stored before the check, so the final frame value is visible.
                // onFinished fires on every call with frameTime >= 1, so two calls at 1.0 invoke
                // it twice, while a call with 0.5 only stores 0.5.
                progress.floatValue = frameTime
                if (frameTime >= 1.0f) {
                    onFinished.invoke()
                }
                Unit
            }
            12 -> {
                val infoState = capturedFirst as State<PurchaseTrackInfo>
                val callback = capturedSecond as BlessingCallback
                // Each field is read from the current state value at the moment the effect runs.
                // Branch 13 does the same work and differs only in the second capture and the
                // handle index.
                val source = infoState.value.source
                val type = infoState.value.type
                val enabled = infoState.value.enabled
                val position = infoState.value.position
                val skuList = infoState.value.skuList
                EventTracker.trackPurchaseShow(
                    infoState.value.event, source, position, type, skuList, enabled, infoState.value.extra
                )
                TrackHelper.flush()
                DisposableHandle(3, callback, infoState)
            }
            13 -> {
                val infoState = capturedFirst as State<PurchaseTrackInfo>
                val ref = capturedSecond as kotlin.jvm.internal.u2bbu2bb_2
                val source = infoState.value.source
                val type = infoState.value.type
                val enabled = infoState.value.enabled
                val position = infoState.value.position
                val skuList = infoState.value.skuList
                EventTracker.trackPurchaseShow(
                    infoState.value.event, source, position, type, skuList, enabled, infoState.value.extra
                )
                TrackHelper.flush()
                DisposableHandle(4, ref, infoState)
            }
            14 -> {
                (capturedFirst as MyDC).data
                    .onSelect.invoke(capturedSecond as AppCompatActivity, p1 as Int)
                Unit
            }
            15 -> {
                val holder = capturedFirst as HolderRef
                val callback = capturedSecond as BiCallback
                val text = p1 as String
                // data is read once into a local, so the null check and the callback use the same
                // value. When it is null, the text is dropped.
                val value = holder.data
                if (value != null) {
                    callback.invoke(value, text)
                }
                Unit
            }
            16 -> {
                (capturedFirst as BaseViewModel).setModel(
                    capturedSecond as ViewModelStoreOwner,
                    p1 as ModelItem
                )
                Unit
            }
            // Unlike the other branches, this one returns the result of handleMultiple directly.
            17 -> (capturedFirst as EntryDaoImpl).deleteAdapter
                .handleMultiple(p1 as SqlConnection, capturedSecond as List<*>)
            18 -> {
                (capturedFirst as EntryDaoImpl).insertAdapter
                    .insert(p1 as SqlConnection, capturedSecond as ArrayList<*>)
                null
            }
            19 -> {
                val adapter = capturedFirst as Auth0Adapter
                val content = capturedSecond as PlanListHost
                val scope = p1 as LazyListScope
                // The item count and both lambdas come from the same blocks list, so they stay
                // consistent. A null key makes the lazy list key rows by position.
                val blocks = adapter.blocks
                val size = blocks.size
                val contentType = ListIndexLambda(blocks, 5)
                val itemContent = LazyItemContent(blocks, content, adapter, 2)
                scope.items(size, null, contentType, ComposableBlock(2039820996, itemContent, true))
                Unit
            }
            20 -> {
                val owner = capturedFirst as LifecycleOwner
                val dispatcher = capturedSecond as Dispatcher
                val observer = LifecycleObserverAdapter(dispatcher, 1)
                owner.lifecycle.addObserver(observer)
                DisposableHandle(5, owner, observer)
            }
            21 -> {
                val owner = capturedFirst as LifecycleOwner
                val source = capturedSecond as Source
                val observer = LifecycleObserverAdapter(source, 2)
                owner.lifecycle.addObserver(observer)
                DisposableHandle(6, owner, observer)
            }
            22 -> {
                val owner = capturedFirst as LifecycleOwner
                val viewModel = capturedSecond as MessagesViewModel
                val observer = LifecycleObserverAdapter(viewModel, 3)
                owner.lifecycle.addObserver(observer)
                ObserverDisposable(viewModel, owner, observer, 0)
            }
            23 -> {
                val states = capturedFirst as CardItemStates
                val context = capturedSecond as Context
                val scope = p1 as LazyListScope
                // When visible is true, the fixed message is shown. Otherwise the string is
                // formatted with the current itemList value; either way exactly one empty page is
                // added.
                if (states.visible.value) {
                    val string = context.getString(R.string.you_haven_t_followed_anyone)
                    scope.addEmptyDataPage(string)
                } else {
                    val string = context.getString(R.string.x_hasn_t_followed_anyone, states.itemList.value)
                    scope.addEmptyDataPage(string)
                }
                Unit
            }
            24 -> {
                val state = capturedFirst as MessageListState
                val onAction = capturedSecond as ContentLambda
                val scope = p1 as LazyListScope
                // Each message gets one item with no key or content type, so rows are identified
                // by position.
                for (message in state.messages) {
                    val content = MessageItemLambda(message, onAction, state, 3)
                    scope.item(content = ComposableBlock(1529656203, content, true))
                }
                Unit
            }
            25 -> {
                val holder = capturedFirst as StrangerItemDataHolder
                val loadState = capturedSecond as State<LoadMore>
                val scope = p1 as LazyListScope
                // All stranger rows come first, then at most one status row chosen by the load
                // state. Each status row uses the same string as both key and content type.
                for (item in holder.items) {
                    val content = ItemHolderLambda(17, item, holder)
                    scope.item(contentType = "stranger", content = ComposableBlock(-549614858, content, true))
                }
                val list = holder.items
                val refreshAction = holder.refreshAction
                val loadMoreAction = holder.loadMoreAction
                when (loadState.value) {
                    LoadIdle -> {}
                    // A failed refresh shows the retry page only when the list is empty. With 5
                    // items and RefreshFailed, only the 5 rows appear.
                    RefreshFailed -> {
                        if (list.isEmpty()) {
                            val content = RetryContentLambda(refreshAction, 13)
                            scope.item(
                                "refreshFailedPage", "refreshFailedPage",
                                ComposableBlock(364778249, content, true)
                            )
                        }
                    }
                    // Initial loading and loading more both show the same load-more row.
                    Loading, LoadingMore -> {
                        scope.item("LoadMoreData", "LoadMoreData", RefreshComposables.loadMoreData)
                    }
                    // The load-more retry row appears whatever the list size, and it retries
                    // through loadMoreAction rather than refreshAction.
                    LoadMoreFailed -> {
                        val content = RetryContentLambda(loadMoreAction, 14)
                        scope.item(
                            "loadMoreError", "loadMoreError",
                            ComposableBlock(1007171255, content, true)
                        )
                    }
                    EmptyData -> {
                        // The empty page appears only if the list really is empty, so an EmptyData
                        // state with existing items adds nothing.
                        if (list.isEmpty()) {
                            scope.item("emptyDataPage", "emptyDataPage", RefreshComposables.emptyDataPage)
                        }
                    }
                }
                Unit
            }
            26 -> {
                val viewState = capturedFirst as MePageActionViewState
                val activity = capturedSecond as AppCompatActivity
                val show = p1 as Boolean
                // Both calls always run in this order: the login-tips dialog is set from p1 first,
                // and then profile edit is invoked whether p1 was true or false.
                viewState.showLoginTipsDialog.invoke(show)
                viewState.onClickProfileEdit.invoke(activity)
                Unit
            }
            27 -> {
                val owner = capturedFirst as LifecycleOwner
                val lifecycleState = capturedSecond as ObserverSource
                val observer = LifecycleObserverAdapter(lifecycleState, 4)
                owner.lifecycle.addObserver(observer)
                DisposableHandle(7, owner, observer)
            }
            28 -> {
                val onEnabled = capturedFirst as Action
                val onDisabled = capturedSecond as Action
                val enabled = p1 as Boolean
                // The permission event is tracked before either action runs, so it is recorded
                // even if the action throws.
                EventTracker.trackPermissionAccess("notification", enabled)
                if (enabled) {
                    onEnabled.invoke()
                } else {
                    onDisabled.invoke()
                }
                Unit
            }
            else -> {
                val playListState = capturedFirst as PlayListState
                val viewState = capturedSecond as PlayerButton
                val scope = p1 as LazyListScope
                // The item list is read once, so the count, the content-type lambda and the item
                // content all see the same snapshot, even if the state changes during this call.
                val items = playListState.itemList.value
                val contentTypeOf = ContentTypeLambda(17)
                val size = items.size
                val contentType = IndexedContentTypeLambda(3, contentTypeOf, items)
                val itemContent = LazyItemContent(items, playListState, viewState, 3)
                scope.items(size, null, contentType, ComposableBlock(802480018, itemContent, true))
                Unit
            }
        }
    }
}
