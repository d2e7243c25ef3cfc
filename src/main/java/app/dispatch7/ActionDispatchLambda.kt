/*
 * A Callback whose invoke runs one of several bodies picked by caseIndex, reading the four
 * captured values as that body's own types. The bodies add a header and rows to a lazy list, add
 * gift items to a lazy grid, total measured extents along one axis, bind a screen or register a
 * subscription inside a disposable effect, run actions before dismissing a dialog, and write
 * billing report fields into a JSONObject. The two secondary constructors fix the index (10 and 6)
 * and place their arguments in the slots those branches read.
 */
package app.dispatch7

import app.model.BillingReportParameter
import common.CommonExt
import core.UnitResult
import dialogs.DialogController
import dialogs.DialogRequest
import functions.Action
import functions.Callback
import kotlin.jvm.internal.Ref
import lazygrid.LazyLayoutConfig
import lists.ListUtils
import org.json.JSONObject
import screens.MeasuredLayout
import androidx.compose.foundation.gestures.Orientation
import java.io.Closeable
import mutable.ComposeLambda
import giftitems.LantaRenGiftItemLambda
import lazygrid.LazyGridScopeLike
import state.ReadableState
import state.StateHolder
import lantaren.LantaRenGiftEntry
import lantaren.LantaRenGiftState
import app.follow.DisposeAction
import app.seat.SeatListener as ScreenBinding
import app.feedback.input.SeatController as ScreenController
import androidx.compose.runtime.DisposableEffectScope
import layout.ViewOwner
import screens.ScreenHost
import screens.ScreenOptions
import content.ContentBinding
import content.ContentDispatchLambda
import content.NoOpDisposable
import subscriptions.RegistrationHandle
import subscriptions.SubscriptionHost
import subscriptions.SubscriptionOptions
import subscriptions.SubscriptionTarget
import ads.AdUtilsParams
import conversation.ConversationPinAction
import itemkeys.ItemKeyLambda
import androidx.compose.foundation.lazy.LazyListScope
import app.dispatch.item
import app.dispatch.items
import listitems.IndexLambda
import results.AdUtils
import app.ui.composables.ResultsContent

/**
 * Dispatches one of several lambda bodies, selected by caseIndex.
 */
class ActionDispatchLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val capturedFourth: Any?,
    @JvmField val caseIndex: Int,
) : Callback {

    /**
     * errorCode is stored in the first slot and result in the second; case 10 reads them back in
     * that crossed order, so swapping either side alone would mislabel the "result" and
     * "error_code" fields.
     */
    constructor(
        result: String?,
        errorCode: Int?,
        errorMessage: String?,
        parameter: BillingReportParameter,
    ) : this(errorCode, result, errorMessage, parameter, 10)

    /**
     * extra is discarded and config goes to the fourth slot, which case 6 reads as the
     * LazyLayoutConfig; the order sizes, counter, items matches the first three casts there.
     */
    constructor(
        sizes: ArrayList<Any?>?,
        counter: Ref.IntRef,
        items: List<*>,
        extra: Int,
        config: LazyLayoutConfig,
    ) : this(sizes, counter, items, config, 6)

    /**
     * caseIndex picks the branch, and each branch casts arg and the captured values to its own
     * types, so a mismatch throws ClassCastException. Cases 0, 3-5 and the sign-in default stand
     * aside (ActionDispatchLambda.internals.kt, .unused.kt); any other index does nothing here.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            1 -> {
                val c1 = capturedFirst as List<*>
                val c2 = capturedSecond as String
                val c3 = capturedThird as ConversationPinAction
                val c4 = capturedFourth as AdUtilsParams
                val lazyColumnScope = arg as LazyListScope
                // The header item is added under key "NumberResults" before any rows, so it always
                // sits above the result rows in the list.
                val header = ResultsContent(c1, 0)
                lazyColumnScope.item("NumberResults", "NumberResults", ComposeLambda(1833840972, header, true))
                val listOfKeysForState = IndexLambda(22)
                val listOfKeysForState2 = IndexLambda(20)
                // The row count is taken from c1 at invocation time, so one row is emitted per
                // element, and an empty list yields only the header.
                val size = c1.size
                // Key and content type factories both get c1, so each row's key and type derive
                // from the same element list as the row content.
                val keyFactory = ItemKeyLambda(17, listOfKeysForState, c1)
                val contentTypeFactory = ItemKeyLambda(18, listOfKeysForState2, c1)
                val rowContent = AdUtils(c1, c2, c3, c4)
                lazyColumnScope.items(
                    size,
                    keyFactory,
                    contentTypeFactory,
                    ComposeLambda(802480018, rowContent, true)
                )
                UnitResult.INSTANCE
            }
            2 -> {
                val c1: ReadableState = capturedFirst as StateHolder
                val c2 = capturedSecond as StateHolder
                val c3 = capturedThird as StateHolder
                val c4 = capturedFourth as StateHolder
                val lazyGridScope = arg as androidx.compose.foundation.lazy.grid.LazyGridScope
                // The gift list is read from the state's current value once per invocation, so the
                // grid reflects whatever LantaRenGiftState c1 holds at that moment.
                for (element in (c1.value as LantaRenGiftState).giftList as Iterable<*>) {
                    val entry = element as LantaRenGiftEntry
                    val gift = entry.viewState
                    val key = gift.id
                    // Every item content lambda receives the entry, its view state and all four
                    // state holders, so an item can read or change shared state.
                    val itemContent = LantaRenGiftItemLambda(entry, gift, c1, c2, c3, c4, 2)
                    // Each gift is added as its own grid item, keyed by gift.id, with
                    // "LantaRenGiftItem" as its content type.
                    LazyGridScopeLike.item(
                        lazyGridScope,
                        key,
                        "LantaRenGiftItem",
                        ComposeLambda(1585951988, itemContent, true)
                    )
                }
                UnitResult.INSTANCE
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val c1 = capturedFirst as MutableList<Any?>?
                val c2 = capturedSecond as Ref.IntRef
                val c3 = capturedThird as List<*>
                val c4 = capturedFourth as LazyLayoutConfig
                val measuredLayout = arg as MeasuredLayout
                val placeables = measuredLayout.placeables
                // A null placeables gives a count of zero, so the loop is skipped, 0 is still
                // appended to c1 and the counter still advances.
                val count = placeables?.count() ?: 0
                var num = 0
                for (i in 0 until count) {
                    // The orientation is read on each pass; it picks which half of the packed size
                    // counts as the extent along the main axis.
                    val orientation = c4.orientation
                    var packed = 0L
                    val extent: Long
                    // Sizes are packed as width in the high 32 bits and height in the low 32 bits
                    if (orientation == Orientation.Vertical) {
                        val current = measuredLayout.placeables
                        if (current != null) {
                            packed = current.sizeAt(i)
                        }
                        // Vertical layouts sum heights, the low 32 bits; for packed
                        // 0x0000006400000032 this gives 0x32, that is 50.
                        extent = 0xffffffffL and packed
                    } else {
                        val current = measuredLayout.placeables
                        if (current != null) {
                            packed = current.sizeAt(i)
                        }
                        // Horizontal layouts sum widths, the high 32 bits; the same packed
                        // 0x0000006400000032 gives 0x64, that is 100.
                        extent = packed shr 32
                    }
                    num += extent.toInt()
                }
                // One total is appended per invocation; when c1 is null the total is computed but
                // dropped.
                c1?.add(num)
                // The counter advances by one per call until it equals c3.size, so starting from
                // below it never passes the item count.
                if (c2.element != c3.size) {
                    c2.element++
                }
                UnitResult.INSTANCE
            }
            7 -> {
                val component1 = capturedFirst as ScreenController
                val component2 = capturedSecond as ScreenHost
                val component3 = capturedThird as ViewOwner
                val component4 = capturedFourth as ScreenOptions
                arg as DisposableEffectScope
                // The binding is assigned when the effect starts; the returned DisposeAction is
                // built with the same controller, presumably for cleanup on disposal.
                component1.binding = ScreenBinding(component2, component3, component4)
                DisposeAction(component1, 10)
            }
            8 -> {
                val c1 = capturedFirst as ContentBinding
                val c2 = capturedSecond as SubscriptionHost
                val c3 = capturedThird as SubscriptionTarget
                val c4 = capturedFourth as SubscriptionOptions
                arg as DisposableEffectScope
                // When the binding is not ready nothing is registered, yet a NoOpDisposable is
                // still returned so the effect has a disposal result.
                if (c1.isReady()) {
                    val component1 = c1.anchor
                    val component2 = c1.content
                    val component4 = c1.other
                    // handleRef is handed to the listener empty and filled only after register
                    // returns, so a listener call made during registration would see a null
                    // element.
                    val handleRef = Ref.ObjectRef<Any?>()
                    val listener = ContentDispatchLambda(component1, component2, handleRef, 0)
                    val registry = c2.registry
                    registry.register(c3, c4, listener, component4)
                    val handle = RegistrationHandle(c2, registry)
                    // The same handle is stored in the host's current reference, the listener's
                    // ref and the binding, keeping all three pointed at one registration.
                    c2.current.set(handle)
                    handleRef.element = handle
                    c1.handle = handle
                }
                NoOpDisposable()
            }
            9 -> {
                val c1 = capturedFirst as Action
                val c2 = capturedSecond as Action?
                val c3 = capturedThird as DialogController
                val c4 = capturedFourth as DialogRequest
                val session = arg as Closeable
                // c1 always runs first, before the close check and the dismissal.
                c1.invoke()
                // A null c2 means the session is closed; otherwise c2 must return a Boolean, and
                // only true closes it.
                if (if (c2 != null) c2.invoke() as Boolean else true) {
                    session.close()
                }
                // The dialog is dismissed whether or not the session was closed.
                c3.dismiss(c4)
                UnitResult.INSTANCE
            }
            10 -> {
                val c1 = capturedSecond as String?
                val c2 = capturedFirst as Int?
                val c3 = capturedThird as String?
                val c4 = capturedFourth as BillingReportParameter
                val jSONObject = arg as JSONObject
                // Fields are written in a fixed order, each through a CommonExt helper matched to
                // its type.
                CommonExt.putOptionalString(jSONObject, "result", c1)
                CommonExt.putOptionalStringArray(
                    jSONObject,
                    "error_code",
                    if (c2 == null) null else ListUtils.singletonListOf(c2)
                )
                CommonExt.putOptionalString(jSONObject, "error_message", c3)
                // purchase_type is always the literal "premium", whatever the parameter holds.
                CommonExt.putOptionalString(jSONObject, "purchase_type", "premium")
                CommonExt.putOptionalString(jSONObject, "offer_type", c4.offerType)
                CommonExt.putOptionalBoolean(jSONObject, "is_offer", c4.isOffer)
                CommonExt.putOptionalString(jSONObject, "source", c4.source)
                CommonExt.putOptionalString(jSONObject, "product_id", c4.analyticsProductId)
                // price takes the selling price in micros, paired with the currency code on the
                // next line.
                CommonExt.putOptionalNumber(jSONObject, "price", c4.sellingPriceAmountMicros)
                CommonExt.putOptionalString(jSONObject, "currency", c4.sellingPriceCurrencyCode)
                CommonExt.putOptionalString(jSONObject, "page_style", c4.pageStyle)
                CommonExt.putOptionalBoolean(jSONObject, "is_countdown", c4.isCountdown)
                CommonExt.putOptionalNumber(jSONObject, "duration", c4.duration)
                CommonExt.putOptionalString(jSONObject, "click_type", c4.clickType)
                CommonExt.putOptionalNumber(jSONObject, "pop_times", c4.popTimes)
                CommonExt.putOptionalString(jSONObject, "pre_offer", c4.preOffer)
                CommonExt.putOptionalNumber(jSONObject, "close_delay", c4.closeDelay)
                UnitResult.INSTANCE
            }
            else -> UnitResult.INSTANCE
        }
    }
}
