// R8 merged these cases of kotlinx.coroutines, Glance (session worker, layout proto, receiver registry) and DataStore internals into WidgetSyncCoroutine; nothing in this program constructs them, so they stay out of the build
package app.syvetia.detail

import amen.blessed.app.widget.internal.widgets.StreakTrackerAppWidget
import androidx.glance.appwidget.protobuf.u2071_2
import androidx.glance.session.SessionWorker
import deferreds.DeferredResultLambda
import events.PendingEvent
import events.QueuedEvent
import guards.CallGuard
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import layoutproto.LayoutConfig
import layoutproto.LayoutConfigBuilder
import layoutproto.LayoutDefinition
import prefs.PrefsData
import refresh.JobSlot
import widgetstate.LayoutIdTracker
import widgetstate.WidgetReceiverRegistry
import worksessions.SessionMap
import app.coroutine2.AnalyticsScreen
import app.coroutine2.ScrollLambda
import sync.SyncController
import refresh.RefreshLambda
import screens.ScreenController
import lambdas.ScopeLambda

            /**
             * The captured callback runs only while the CallGuard is not finished; once it is
             * finished the call does nothing, and in both cases this branch yields Unit.
             */
            5 -> {
                if (!(data as CallGuard).finished) {
                    try {
                        (captured as Function0<*>).invoke()
                    } catch (e: Throwable) {
                        // failures of the callback are ignored
                    }
                }
                Unit
            }
            10 -> {
                val scope = data as CoroutineScope
                val slot = captured as JobSlot
                // The slot's previous job is taken out, leaving the slot empty, and handed to the
                // new ScopedTask before the new job is published.
                val reference = slot.currentJob
                val previous = reference.getAndSet(null)
                val job = scope.launch(block = ScopedTask(previous, slot, null, 11))
                // the new job is stored only if no other job took the slot meanwhile
                while (true) {
                    // Gives true once the swap into the empty slot succeeds. A failed swap
                    // followed by an empty read retries. A slot held by another job gives false,
                    // and the launched job stays unstored.
                    if (reference.compareAndSet(null, job)) {
                        return true
                    } else if (reference.get() == null) {
                        continue
                    }
                    return false
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            14 -> {
                val event = data as QueuedEvent
                // True only for a PendingEvent whose order is at most the captured event's. With
                // captured order 5, a pending event of order 5 matches and one of order 6 does
                // not; any other event type never matches.
                event is PendingEvent && event.order <= (captured as QueuedEvent).order
            }
            15 -> {
                val prefs = (data as PrefsData).mutableCopy()
                val receivers = captured as ArrayList<StreakTrackerAppWidget>
                // The providers key holds the set of receiver class names. Receivers of one class
                // collapse to one entry, and an empty list writes an empty set.
                prefs.setStringSet(
                    WidgetReceiverRegistry.providersKey,
                    receivers.map { it.javaClass.name }.toSet()
                )
                // Each receiver also gets its own key that maps to its provider's canonical name.
                // A local or anonymous class has no canonical name, and then the whole update ends
                // in IllegalArgumentException before any snapshot. For a nested class the set
                // entry and the key name differ, e.g. Outer$Inner against Outer.Inner.
                for (widget in receivers) {
                    val receiverName = widget.javaClass.canonicalName
                        ?: throw IllegalArgumentException("no receiver name")
                    val key = WidgetReceiverRegistry.providerKey(receiverName)
                    val providerName = widget.provider.javaClass.canonicalName
                        ?: throw IllegalArgumentException("no provider name")
                    prefs.setString(key, providerName)
                }
                prefs.snapshot()
            }
            16 -> {
                val config = data as LayoutConfig
                val builder = config.ʾ(5) as LayoutConfigBuilder
                if (!builder.ᐧ.equals(config)) {
                    builder.ʽ()
                    u2071_2.ʾ(builder.ᴵ, config)
                }
                val tracker = captured as LayoutIdTracker
                // nextIndex is read before the layout list is cleared and written straight back,
                // so the index counter keeps its value while the layouts are rebuilt.
                val nextIndex = (builder.ᴵ as LayoutConfig).nextIndex
                builder.ʽ()
                LayoutConfig.setNextIndex(builder.ᴵ as LayoutConfig, nextIndex)
                builder.ʽ()
                LayoutConfig.clearLayouts(builder.ᴵ as LayoutConfig)
                // only layouts still in use are written back
                for ((node, layoutIndex) in tracker.layoutIds) {
                    // Example: layoutIds {A→0, B→1, C→2} with usedIds {0, 2} leaves definitions
                    // for A at 0 and C at 2. B is dropped, but nextIndex is not lowered.
                    if (tracker.usedIds.contains(layoutIndex)) {
                        val definitionBuilder = LayoutDefinition.newBuilder()
                        definitionBuilder.ʽ()
                        LayoutDefinition.setLayout(definitionBuilder.ᴵ as LayoutDefinition, node)
                        definitionBuilder.ʽ()
                        LayoutDefinition.setLayoutIndex(definitionBuilder.ᴵ as LayoutDefinition, layoutIndex)
                        builder.ʽ()
                        LayoutConfig.addLayout(builder.ᴵ as LayoutConfig, definitionBuilder.ʻ() as LayoutDefinition)
                    }
                }
                builder.ʻ()
            }
            17 -> {
                val sessions = data as SessionMap
                val key = (captured as SessionWorker).ᵢ
                sessions.byKey[key]
            }
            else -> {
                // The scope must carry a ContinuationInterceptor; without one, the !! throws
                // NullPointerException before anything is launched.
                val interceptor = (data as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                // UNDISPATCHED starts the block on the calling thread at once, up to its first
                // suspension, instead of waiting for the interceptor to schedule it.
                GlobalScope.launch(
                    interceptor,
                    CoroutineStart.UNDISPATCHED,
                    DeferredResultLambda(deferred, captured as Function2<Any?, Continuation<Any?>, Any?>, null)
                )
                // Blocks the caller until the deferred completes, and an InterruptedException
                // restarts the wait. If the deferred is already complete, the loop is skipped and
                // getCompleted returns its value or throws its failure.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(interceptor, ScopeLambda(deferred, null, 28))
                    } catch (e: InterruptedException) {
                        // keep waiting after an interrupted blocking wait
                    }
                }
                deferred.getCompleted()
            }
            1 -> {
                val scope = data as CoroutineScope
                val holder = captured as AnalyticsScreen
                // ScrollLambda 0 and 1 start as two separate coroutines on the same holder, and
                // this branch waits for neither.
                scope.launch(block = ScrollLambda(0, null, holder))
                scope.launch(block = ScrollLambda(1, null, holder))
                Unit
            }
            11 -> {
                val scope = data as CoroutineScope
                val controller = captured as SyncController
                // Unlike branches 1 and 2, this one ends on the launch, so its value is the second
                // RefreshLambda's Job rather than Unit.
                scope.launch(block = RefreshLambda(controller, null, 1))
                scope.launch(block = RefreshLambda(controller, null, 2))
            }
            2 -> {
                val scope = data as CoroutineScope
                val controller = captured as ScreenController
                // A ScopeLambda and a CallbackInvoke start side by side on the same controller,
                // and neither waits for the other.
                scope.launch(block = ScopeLambda(controller, null, 1))
                scope.launch(block = CallbackInvoke(controller, null, 19))
                Unit
            }
