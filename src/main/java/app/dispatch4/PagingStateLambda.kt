package app.dispatch4

import androidx.fragment.app.u2c9u2c9_2
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Ref

import app.callback.ActionCallback
import app.callback.Callback

import app.compose.state.PagingSource
import app.paging.keys.PagingContentTypes
import app.reference.RetryReference

import app.ui2.PagingError
import app.ui2.PagingLoading
import app.ui2.PagingRefresh

import mutable.ComposeLambda

import app.prayer.ui2.PrayerAnimationLambda

import app.ui.lambdas.AnimatedVisibilityScope
import app.activityresult.ActivityResultCallback

import app.ui.nodes.ComposeNode
import app.ui.grid.SpanLambda
import app.lazy.grid.VerticalGridScope
import app.lazy.list.ListItemScope

import app.ui.compose.ChatViewModel
import app.ui.compose.RoomUser
import app.range.TextSpanInfo
import app.ui.compose.ValueHolder

import app.channel.DeltaChannel

import app.activityresult.ActivityResultRegistry
import app.activityresult.callback.ResultCallbackAdapter
import app.activityresult.contract.ActivityResultContract

import app.view.CompositionLocals
import app.view.PlatformService

import app.follow.DisposeAction

import app.syvetia.detail.ScreenLambda
import app.syvetia.state.SyveTiaAskBebeViewState
import app.syvetia.state.SyveTiaDetail

import app.ui.emptypage.ComposeScreenContent

import app.chat.ComposeContentLambda

import app.donation2.BillingConnector
import app.donation2.PlayerStateListener

import belverix.LauncherHolder

import app.compose.state.MutableState

import app.bible.core.NodeLocals
import app.bible.core.SeatController

import app.text.field.ActionDispatcher2
import app.text.field.PagingStateValue
import app.text.field.TextSpanInfoHolder
import app.text.layout.CursorDefaults
import app.text.layout.GiftItem
import app.text.layout.ImSessionOps
import app.text.range.TextRanges

import app.dispatch4.ActionDispatcher
import app.screen.RoomInfo2
import app.screen.ScreenState

import app.geometry.Rect2
import app.graphics.MessageRepository

/**
 * A single callback whose behaviour is picked by branch; each branch casts the five captured slots
 * and arg to its own types, so a slot passed in the wrong order fails with ClassCastException.
 */
class PagingStateLambda(
    val fifth: Any?,
    val fourth: Any?,
    val third: Any?,
    val second: Any?,
    val first: Any?,
    val branch: Int
) : Callback {
    override fun invoke(arg: Any?): Any? = when (branch) {
        0 -> {
            val loadingContent = PagingStateSingletons.loading
            val noMoreDataContent = PagingStateSingletons.noMoreData
            val pagingState = fifth as PagingSource
            val errorCallback = fourth as ActionCallback
            val resultCallback = third as ActivityResultCallback
            val layoutScope = second as AnimatedVisibilityScope
            val itemCallback = first as Callback
            (arg as VerticalGridScope).apply {
            val count = pagingState.itemCount()
            val itemKey = androidx.paging.compose.u2bb_2(PrayerAnimationLambda(11), pagingState)
            val contentType = PagingContentTypes.itemContentType(PrayerAnimationLambda(12), pagingState)
            val span = SpanLambda(10)
            val itemContent = ComposeNode(pagingState, resultCallback, layoutScope, itemCallback, 2)
            items(count, itemKey, span, contentType, ComposeLambda(2110369119, itemContent, true))

            val isEmpty = pagingState.itemCount() == 0
            // Prepend state is checked first; append state is only consulted when prepend is a
            // finished refresh that has not reached its end. At most one footer item is added per
            // call.
            val loadState = pagingState.loadState().prepend
            if (loadState is PagingRefresh) {
                if (loadState.endOfPaginationReached) {
                    // isEmpty picks the emptyData page over noMoreData, so a list that ends with
                    // zero items shows the empty screen instead.
                    if (isEmpty) {
                        item("emptyData", PrayerAnimationLambda(9), "emptyData", ComposeLambda(1838104122, ComposeScreenContent(3, errorCallback), true))
                    } else {
                        item("noMoreData", PrayerAnimationLambda(10), "noMoreData", noMoreDataContent)
                    }
                } else {
                    val appendState = pagingState.loadState().append
                    if (appendState is PagingRefresh) {
                        if (appendState.endOfPaginationReached) {
                            if (isEmpty) {
                                item("emptyData", PrayerAnimationLambda(9), "emptyData", ComposeLambda(1838104122, ComposeScreenContent(3, errorCallback), true))
                            } else {
                                item("noMoreData", PrayerAnimationLambda(10), "noMoreData", noMoreDataContent)
                            }
                        }
                    } else if (appendState == PagingLoading) {
                        item("loading", PrayerAnimationLambda(14), "loading", loadingContent)
                    } else if (appendState is PagingError) {
                        // An append failure calls retry(), which keeps the loaded pages; a prepend
                        // failure below calls refresh() instead.
                        val callback = RetryReference(0, pagingState, PagingSource::class.java, "retry", "retry()V", 0, 29)
                        item("loadError", PrayerAnimationLambda(13), "loadError", ComposeLambda(-684352173, NetworkErrorLambda(0, callback, isEmpty), true))
                    } else {
                        // Any load state outside refresh, loading or error is treated as
                        // impossible and throws.
                        throw u2c9u2c9_2()
                    }
                }
            } else if (loadState == PagingLoading) {
                item("loading", PrayerAnimationLambda(14), "loading", loadingContent)
            } else if (loadState is PagingError) {
                val callback = ComposeRow(0, pagingState, PagingSource::class.java, "refresh", "refresh()V", 0, 0)
                item("loadError", PrayerAnimationLambda(13), "loadError", ComposeLambda(-684352173, NetworkErrorLambda(0, callback, isEmpty), true))
            } else {
                throw u2c9u2c9_2()
            }
            }
            Unit
        }
        1 -> {
            val sectionState = fifth as MutableState?
            val detail = fourth as SyveTiaDetail
            val owner = third as ViewModelStoreOwner
            val askBebeState = second as SyveTiaAskBebeViewState
            val listener = first as PlayerStateListener
            val container = arg as ListItemScope
            container.item(key = "SyveTiaDetailContent", contentType = "SyveTiaDetailContent", content = ComposeLambda(367073187, ScreenLambda(detail, 0), true))
            container.item(key = "SyveTiaAskBebe", contentType = "SyveTiaAskBebe", content = ComposeLambda(-497180532, ComposeContentLambda(11, askBebeState, listener), true))
            // A null section state skips the trailing section; the content and AskBebe items are
            // always added first.
            if (sectionState != null) {
                detail.trailingSection.addItems(container, owner, sectionState)
            }
            Unit
        }
        2 -> {
            val holder = fifth as LauncherHolder
            val registry = fourth as ActivityResultRegistry
            val key = third as String
            val contract = second as ActivityResultContract<Any?, Any?>
            val callback = first as PlayerStateListener
            arg as BillingConnector
            // The launcher is stored on the holder before the DisposeAction over that holder is
            // returned. arg is only cast, which rejects a wrong type.
            holder.launcher = registry.register(
                key,
                contract,
                ResultCallbackAdapter(callback)
            )
            DisposeAction(holder, 5)
        }
        3 -> {
            val user = fifth as RoomUser
            val total = fourth as Ref.ObjectRef<Any?>
            val offset = third as Ref.FloatRef
            val holder = second as ValueHolder
            val changed = first as Ref.BooleanRef
            val y = arg as Float
            // Returns true only when a delta was polled; with none, total, offset and changed keep
            // their old values.
            val delta = RoomUser.poll(user.channel as DeltaChannel?)
            if (delta != null) {
            user.consume(delta)
            val merged = (total.element as ChatViewModel).merge(delta)
            total.element = merged
            offset.element = holder.reverseIfNeeded(holder.toFloat(merged.value))
            val dy = offset.element - y
            // Changed means the new offset differs from y by more than the near-zero tolerance, so
            // tiny float drift does not count.
            changed.element = !TextSpanInfo.isNearZero(dy)
            }
            delta != null
        }
        4 -> {
            val group = fifth as PagingStateValue
            val state = fourth as RoomInfo2
            val dir = third as ScreenState
            val box = second as GiftItem
            val callback = first as MessageRepository
            (arg as SeatController).apply {
            reset()
            // A zero density skips drawing, but reset() has already run.
            val density = group.scale.density()
            if (density != 0.0F) {
                val time = dir.time
                val rangeIndex = TextRanges.defaultIndex
                // The index comes from the high 32 bits of time.
                val index = state.index((time shr 32).toInt())
                val layout = box.current()
                val rect = if (layout != null) layout.info.bounds(index) else Rect2(0.0F, 0.0F, 0.0F, 0.0F)

                // Width is floored and kept at least 1 px, e.g. 0.4 becomes 1 and 2.7 becomes 2.
                val w = kotlin.math.floor(compute(CursorDefaults.thickness).toDouble()).toFloat()
                val lineWidth = if (w < 1.0F) 1.0F else w

                val centered = rect.left + lineWidth / 2
                // The usable width is the float in the high 32 bits of size(). The left edge is
                // clamped to [lineWidth/2, width - lineWidth/2] so the line stays fully inside.
                // For lineWidth 2, width 100 and rect.left 99.3: centered 100.3, maxW 99, left 99.
                val maxW = Float.fromBits((ref.size() shr 32).toInt()) - lineWidth / 2
                val left = if (centered > maxW) maxW else centered
                // The lower bound is applied last, so it wins when the box is narrower than the
                // line.
                val leftFinal = if (left < lineWidth / 2) lineWidth / 2 else left

                // Odd line widths sit on half pixels, even ones on whole pixels.
                val snapLeft = if (lineWidth.toInt() % 2 == 1) kotlin.math.floor(leftFinal) + 0.5F else Math.rint(leftFinal.toDouble()).toFloat()
                val left2 = snapLeft

                // x in the high 32 bits, y in the low 32 bits.
                val textLeft = (left2.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xFFFFFFFFL)
                val textRight = (left2.toRawBits().toLong() shl 32) or (rect.bottom.toRawBits().toLong() and 0xFFFFFFFFL)

                val bounds = ref
                bounds.draw(callback, textLeft, textRight, lineWidth, density)
            }
            }
            Unit
        }
        else -> {
            val features = fifth as ScreenState
            val viewModel = fourth as ActionDispatcher2
            val owner = third as ActionDispatcher
            val message = second as ImSessionOps
            val snackbar = first as Callback
            val holder = arg as TextSpanInfoHolder
            val node = viewModel.node
            holder.screenState = features
            holder.dispatcher = owner
            holder.sessionOps = message
            holder.callback = snackbar
            // With no node, primary, secondary and platformService are all set to null.
            holder.primary = node?.primary
            holder.secondary = node?.secondary
            holder.platformService = if (node != null) NodeLocals.currentValueOf(node, CompositionLocals.platformLocal) as PlatformService? else null
            Unit
        }
    }
}
