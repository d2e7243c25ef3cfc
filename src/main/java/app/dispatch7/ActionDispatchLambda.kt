package app.dispatch7

import ads.AdUtilsParams
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import animation.AnimatableValue
import animation.AnimationProgress
import animation.AnimationScopeLike
import animation.AnimationUtils
import animation.TransitionAnimation
import animation.TransitionRunner
import app.model.BillingReportParameter
import binding.ScreenBinding
import callbacks.CredentialCallback
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import common.CommonExt
import mutable.ComposeLambda
import concurrency.ScopeHost
import content.ContentBinding
import content.ContentDispatchLambda
import content.NoOpDisposable
import conversation.ConversationPinAction
import core.UnitResult
import credentialflow.CancellationChecks
import credentialflow.CredentialCallbackRunnable
import db.KeyFactory
import dialogs.DialogController
import dialogs.DialogRequest
import app.follow.DisposeAction
import functions.Action
import functions.Callback
import gestures.FlingStopCheck
import giftitems.LantaRenGiftItemLambda
import intents.HiddenIntents
import itemkeys.ItemKeyLambda
import kotlin.jvm.internal.Ref
import layout.ViewOwner
import lazygrid.LazyGridScopeLike
import lazygrid.LazyLayoutConfig
import lazylist.LazyListScopeLike
import listitems.IndexLambda
import lists.ListUtils
import org.json.JSONObject
import prefstore.EditorLike
import prefstore.PrefKey
import results.AdUtils
import app.ui.composables.ResultsContent
import screens.MeasuredLayout
import screens.ScreenController
import screens.ScreenHost
import screens.ScreenOptions
import scrolling.ScrollDispatcher
import scrolling.ScrollMath
import scrolling.ScrollOrientation
import scrolling.ScrollTarget
import sessions.ClosableSession
import signin.SignInController
import state.EffectScope
import state.ReadableState
import state.StateHolder
import state.WritableState
import subscriptions.RegistrationHandle
import subscriptions.SubscriptionHost
import subscriptions.SubscriptionOptions
import subscriptions.SubscriptionTarget
import lantaren.LantaRenGiftEntry
import lantaren.LantaRenGiftState
import java.util.concurrent.Executor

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
     * The first two arguments are stored swapped, so capturedFirst holds errorCode and
     * capturedSecond holds result; case 10 reads them back in that order.
     */
    constructor(
        result: String?,
        errorCode: Int?,
        errorMessage: String?,
        parameter: BillingReportParameter,
    ) : this(errorCode, result, errorMessage, parameter, 10)

    /**
     * extra is not stored. config becomes the fourth captured value, and the call always selects
     * case 6.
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
     * types, so a mismatch throws ClassCastException. Any index outside 0 to 10 runs the sign-in
     * branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val c1 = capturedFirst as StoreLike
                val c2 = capturedSecond as String
                val c3 = capturedThird as String
                val c4 = capturedFourth as PrefKey
                val p = arg as EditorLike
                val zero = 0L
                if ((CommonExt.getOrDefault(p, StoreLike.keyStr, "") as String) == c2) {
                    // Same entry as last time: move it into the set when its stored key differs
                    val existing: PrefKey? = c1.read(p, c2)
                    // The entry is moved only when a stored key exists under a different name; the
                    // count and last key are left as they are.
                    if (existing != null && existing.name != c3) {
                        synchronized(c1) {
                            c1.remove(p, c2)
                            val set = HashSet<Any?>(CommonExt.getOrDefault(p, c4, HashSet<Any?>()) as Collection<*>)
                            set.add(c2)
                            p.set(c4, set)
                        }
                    }
                } else {
                    val countKey = StoreLike.countKey
                    var size = CommonExt.getOrDefault(p, countKey, zero) as Long
                    // At 30 entries, drop the smallest stored value
                    if (size + 1L == 30L) {
                        synchronized(c1) {
                            // The count is read again under the lock, and the new count is based
                            // on this value rather than on the one read outside.
                            val currentSize = CommonExt.getOrDefault(p, countKey, zero) as Long
                            var minDate = ""
                            var minSet: Set<*> = HashSet<Any?>()
                            var min: String? = null
                            for (entry in p.asMap().entries) {
                                val value = entry.value
                                if (value is Set<*>) {
                                    for (element in value) {
                                        val candidate = element as String
                                        // Only a strictly smaller string replaces the current
                                        // minimum, so on a tie the first one seen is kept. The
                                        // comparison is lexicographic String order across every
                                        // set in the map.
                                        if (min != null && min.compareTo(candidate) <= 0) {
                                            continue
                                        }
                                        minDate = (entry.key as PrefKey).name
                                        min = candidate
                                        minSet = value
                                    }
                                }
                            }
                            val remaining = HashSet<Any?>(minSet)
                            remaining.remove(min)
                            // The shrunk copy is written back under a key rebuilt from the owning
                            // entry's name, replacing that set.
                            p.set(KeyFactory.createName(minDate), remaining)
                            val sizeKey = StoreLike.countKey
                            size = currentSize - 1L
                            p.put(sizeKey, size)
                        }
                    }
                    val set = HashSet<Any?>(CommonExt.getOrDefault(p, c4, HashSet<Any?>()) as Collection<*>)
                    set.add(c2)
                    p.set(c4, set)
                    p.put(StoreLike.countKey, size + 1L)
                    p.put(StoreLike.keyStr, c2)
                }
                null
            }
            1 -> {
                val c1 = capturedFirst as List<*>
                val c2 = capturedSecond as String
                val c3 = capturedThird as ConversationPinAction
                val c4 = capturedFourth as AdUtilsParams
                val lazyColumnScope = arg as LazyListScopeLike
                val header = ResultsContent(c1, 0)
                // The header is a single fixed item, added before the rows.
                lazyColumnScope.item("NumberResults", "NumberResults", ComposeLambda(1833840972, header, true))
                val listOfKeysForState = IndexLambda(22)
                val listOfKeysForState2 = IndexLambda(20)
                val size = c1.size
                val keyFactory = ItemKeyLambda(17, listOfKeysForState, c1)
                val contentTypeFactory = ItemKeyLambda(18, listOfKeysForState2, c1)
                val rowContent = AdUtils(c1, c2, c3, c4)
                // There is one row per element of c1. Keys and content types are derived from the
                // same list.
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
                val lazyGridScope = arg as LazyGridScopeLike
                for (element in (c1.value as LantaRenGiftState).giftList as Iterable<*>) {
                    val entry = element as LantaRenGiftEntry
                    val gift = entry.gift()
                    val key = gift.id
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
            3 -> {
                val c1 = capturedFirst as AnimatableValue
                val c2 = capturedSecond as AnimationProgress
                val c3 = capturedThird as Callback?
                val c4 = capturedFourth as Ref.BooleanRef
                val animationScope = arg as AnimationScopeLike
                // The scope is synced into c1's state before the clamp, so the clamp sees this
                // frame's value.
                AnimationUtils.updateState(animationScope, c1.internalState)
                val anim = animationScope.valueState as WritableState
                val animateValue = AnimatableValue.clampToBounds(c1, anim.value)
                // The clamped value is written to both states before the callback runs, so the
                // callback reads the bounded value. The flag is set only after cancelling.
                if (animateValue != anim.value) {
                    (c1.internalState.valueState as WritableState).value = animateValue
                    (c2.valueState as WritableState).value = animateValue
                    c3?.invoke(c1)
                    animationScope.cancelAnimation()
                    c4.element = true
                } else {
                    // The callback runs on every frame, whether or not clamping happened.
                    c3?.invoke(c1)
                }
                UnitResult.INSTANCE
            }
            4 -> {
                val c1: ReadableState = capturedFirst as StateHolder
                val c2 = capturedSecond as TransitionRunner
                val c3 = capturedThird as Ref.FloatRef
                val c4 = capturedFourth as ScopeHost
                val frameTime = arg as Long
                val anim = c1.value as ReadableState?
                val time = if (anim != null) (anim.value as Number).toLong() else frameTime
                val startTime = c2.startTimeNanos
                val animations = c2.animations
                // The clock restarts on the first frame, when the start is still Long.MIN_VALUE,
                // and whenever the duration scale changes. Every animation is then flagged to
                // restart from its own offset.
                if (startTime == Long.MIN_VALUE || c3.element != AnimationUtils.durationScale(c4.coroutineContext)) {
                    c2.startTimeNanos = frameTime
                    val content = animations.content
                    val count = animations.size
                    for (i in 0 until count) {
                        (content[i] as TransitionAnimation).needsReset = true
                    }
                    c3.element = AnimationUtils.durationScale(c4.coroutineContext)
                }
                val scale = c3.element
                // With a zero scale, every animation is put back to its initial value and left
                // flagged for reset. runningState is not written in this branch.
                if (scale == 0.0f) {
                    val content = animations.content
                    val count = animations.size
                    for (i in 0 until count) {
                        val item = content[i] as TransitionAnimation
                        val initial = item.animation.initialValue
                        (item.valueState as WritableState).value = initial
                        item.needsReset = true
                    }
                } else {
                    // Elapsed nanoseconds are divided by the scale. For example, 1_000_000 ns at
                    // scale 0.5 gives a playTime of 2_000_000.
                    val playTime = ((time - c2.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val count = animations.size
                    var allFinished = true
                    for (i in 0 until count) {
                        val item = content[i] as TransitionAnimation
                        if (!item.finished) {
                            (item.owner.refreshState as WritableState).value = false
                            if (item.needsReset) {
                                item.needsReset = false
                                // A reset animation takes the current playTime as its offset, so
                                // its own time starts again from 0.
                                item.startOffset = playTime
                            }
                            val itemTime = playTime - item.startOffset
                            val itemValue = item.animation.valueAt(itemTime)
                            (item.valueState as WritableState).value = itemValue
                            item.finished = item.animation.isFinishedAt(itemTime)
                        }
                        if (!item.finished) {
                            allFinished = false
                        }
                    }
                    (c2.runningState as WritableState).value = !allFinished
                }
                UnitResult.INSTANCE
            }
            5 -> {
                val c1 = capturedFirst as Ref.FloatRef
                val c2 = capturedSecond as ScrollDispatcher
                val c3 = capturedThird as ScrollTarget
                val c4 = capturedFourth as FlingStopCheck
                val animationScope = arg as AnimationScopeLike
                // The delta is the animated position minus what has already been dispatched. For
                // example, a value of 120 with c1 at 100 gives 20.
                val num = ((animationScope.valueState as WritableState).value as Number).toFloat() - c1.element
                if (!ScrollMath.isNearZero(num)) {
                    // If the dispatcher consumes less than the delta, the leftover ends the fling.
                    // It returns before c1 advances and before the stop check runs.
                    if (!ScrollMath.isNearZero(num - c2.dispatchScroll(c3, num))) {
                        animationScope.cancelAnimation()
                        return UnitResult.INSTANCE
                    }
                    c1.element += num
                }
                // The stop check sees the running total, including this frame's delta.
                if (c4.invoke(c1.element) as Boolean) {
                    animationScope.cancelAnimation()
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
                // With no placeables the loop is skipped, but a 0 is still appended to c1.
                val count = placeables?.count() ?: 0
                var num = 0
                for (i in 0 until count) {
                    val orientation = c4.orientation
                    var packed = 0L
                    val extent: Long
                    // Sizes are packed as width in the high 32 bits and height in the low 32 bits
                    if (orientation == ScrollOrientation.Vertical) {
                        val current = measuredLayout.placeables
                        if (current != null) {
                            packed = current.sizeAt(i)
                        }
                        // For example, packed = (50 shl 32) or 200 gives a vertical extent of 200
                        // and a horizontal extent of 50.
                        extent = 0xffffffffL and packed
                    } else {
                        val current = measuredLayout.placeables
                        if (current != null) {
                            packed = current.sizeAt(i)
                        }
                        extent = packed shr 32
                    }
                    num += extent.toInt()
                }
                c1?.add(num)
                // The counter grows by one per pass and holds once it equals the item count.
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
                arg as EffectScope
                component1.binding = ScreenBinding(component2, component3, component4)
                // The returned DisposeAction is the disposer for the binding set just above.
                DisposeAction(component1, 10)
            }
            8 -> {
                val c1 = capturedFirst as ContentBinding
                val c2 = capturedSecond as SubscriptionHost
                val c3 = capturedThird as SubscriptionTarget
                val c4 = capturedFourth as SubscriptionOptions
                arg as EffectScope
                // Registration happens only when the binding is ready. Otherwise nothing is
                // registered and the same disposable is returned.
                if (c1.isReady()) {
                    val component1 = c1.anchor
                    val component2 = c1.content
                    val component4 = c1.other
                    val handleRef = Ref.ObjectRef<Any?>()
                    // The listener gets the ref while it is still empty, and the handle is stored
                    // into it after registering.
                    val listener = ContentDispatchLambda(component1, component2, handleRef, 0)
                    val registry = c2.registry
                    registry.register(c3, c4, listener, component4)
                    val handle = RegistrationHandle(c2, registry)
                    c2.current.set(handle)
                    handleRef.element = handle
                    c1.handle = handle
                }
                // The disposable returned here is NoOpDisposable. The handle stays on c1.handle
                // and c2.current.
                NoOpDisposable()
            }
            9 -> {
                val c1 = capturedFirst as Action
                val c2 = capturedSecond as Action?
                val c3 = capturedThird as DialogController
                val c4 = capturedFourth as DialogRequest
                val session = arg as ClosableSession
                // c1 runs first every time.
                c1.invoke()
                // A null c2 counts as true, so the session is closed.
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
                CommonExt.putOptionalString(jSONObject, "result", c1)
                CommonExt.putOptionalStringArray(
                    jSONObject,
                    "error_code",
                    if (c2 == null) null else ListUtils.singletonListOf(c2)
                )
                CommonExt.putOptionalString(jSONObject, "error_message", c3)
                // purchase_type is always "premium" for this report.
                CommonExt.putOptionalString(jSONObject, "purchase_type", "premium")
                CommonExt.putOptionalString(jSONObject, "offer_type", c4.offerType)
                CommonExt.putOptionalBoolean(jSONObject, "is_offer", c4.isOffer)
                CommonExt.putOptionalString(jSONObject, "source", c4.source)
                CommonExt.putOptionalString(jSONObject, "product_id", c4.analyticsProductId)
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
            else -> {
                val signal = capturedFirst as CancellationSignal?
                val controller = capturedSecond as SignInController
                val context: Context = controller.context
                val executor = capturedThird as Executor
                val callback = capturedFourth as CredentialCallback
                val pendingHandle = arg as PendingGetCredentialHandle
                // Cancellation is checked before launching, so a request cancelled earlier starts
                // no activity.
                if (!CancellationChecks.isCancelled(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    HiddenIntents.attachReceiver(controller.resultReceiver, intent, "BEGIN_SIGN_IN")
                    // The hidden activity gets both the result receiver, tagged "BEGIN_SIGN_IN",
                    // and the pending intent it has to launch.
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingHandle.pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // The cancellation is checked again after a failed start, so a request
                        // cancelled meanwhile gets no callback. The callback is delivered through
                        // the executor, not on this thread.
                        if (!CancellationChecks.isCancelled(signal)) {
                            executor.execute(CredentialCallbackRunnable(callback, 8))
                        }
                    }
                }
                UnitResult.INSTANCE
            }
        }
    }
}
