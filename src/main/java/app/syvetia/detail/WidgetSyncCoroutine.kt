@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.syvetia.detail

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import amen.blessed.app.web.internal.WebViewActivity
import amen.blessed.app.widget.internal.widgets.StreakTrackerAppWidget
import android.net.Uri
import android.webkit.CookieManager
import androidx.glance.appwidget.protobuf.u2071_2
import androidx.glance.session.SessionWorker
import app.coroutine2.AnalyticsScreen
import app.coroutine2.ScrollLambda
import app.model.AppWidgetSyveTiaData
import app.model.AppWidgetRandomBibleVerseData
import app.model.ListUpdate
import app.model.VerseKind
import appinfo.AppInfo
import callbacks.CallbackInvoke
import deferreds.DeferredResultLambda
import events.PendingEvent
import events.QueuedEvent
import guards.CallGuard
import handlers.IndexedHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lambdas.ScopeLambda
import launching.JobLauncher
import layoutproto.LayoutConfig
import layoutproto.LayoutConfigBuilder
import layoutproto.LayoutDefinition
import listsync.ListSyncer
import prefs.PrefsData
import refresh.JobSlot
import refresh.RefreshLambda
import retention.RetentionLambda
import screens.ScreenController
import session.ActiveSession
import session.SessionLauncher
import sessiontasks.SessionTask
import app.launch.AppPreferences
import settings.ThemeMode
import settings.ThemeSettings
import store.ListStore
import sync.SyncController
import tasks.ScopedTask
import webtasks.WebSetupLambda
import widgetstate.LayoutIdTracker
import widgetstate.WidgetReceiverRegistry
import worksessions.SessionMap

/**
 * Suspend lambda bodies merged into one class; [index] picks the body that runs.
 */
class WidgetSyncCoroutine : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    @JvmField
    val index: Int

    @JvmField
    val captured: Any?

    @JvmField
    var data: Any? = null

    /**
     * This constructor always sets index 19, so every index outside 0 to 18 runs the else branch
     * with captured as the block.
     */
    constructor(block: Function2<Any?, Continuation<Any?>, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 19
        captured = block
    }

    constructor(data: Any?, captured: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        this.index = index
        this.data = data
        this.captured = captured
    }

    constructor(captured: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        this.index = index
        this.captured = captured
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Indexes 5 to 9 keep the data given at construction and ignore value; 0 to 4 and 10 to 18
        // take value as data; any other index is rebuilt through the block constructor as index
        // 19.
        return when (index) {
            in 0..4, in 10..18 -> WidgetSyncCoroutine(captured, continuation, index).also { it.data = value }
            in 5..9 -> WidgetSyncCoroutine(data, captured, continuation, index)
            else -> WidgetSyncCoroutine(captured as Function2<Any?, Continuation<Any?>, Any?>, continuation)
                .also { it.data = value }
        }
    }

    /**
     * Each call runs on a fresh instance, so data set by one call never leaks into another.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as WidgetSyncCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here before any branch runs.
        result.getOrThrow()
        return when (index) {
            0 -> {
                val scope = data as CoroutineScope
                val activity = captured as SyveTiaDetailActivity
                scope.launch(block = CallbackInvoke(activity, null, 18))
                scope.launch(block = BodyLambda(activity, null, 0))
                Unit
            }
            1 -> {
                val scope = data as CoroutineScope
                val holder = captured as AnalyticsScreen
                scope.launch(block = ScrollLambda(0, null, holder))
                scope.launch(block = ScrollLambda(1, null, holder))
                Unit
            }
            2 -> {
                val scope = data as CoroutineScope
                val controller = captured as ScreenController
                scope.launch(block = ScopeLambda(controller, null, 1))
                scope.launch(block = CallbackInvoke(controller, null, 19))
                Unit
            }
            3 -> {
                val update = data as ListUpdate
                val syncer = captured as ListSyncer
                val list = update.items
                // A null or empty update leaves the store untouched, so it never clears the stored
                // items.
                if (list != null && !list.isEmpty()) {
                    (syncer.store as ListStore).replaceAll(syncer.target, list)
                }
                Unit
            }
            4 -> {
                val scope = data as CoroutineScope
                // Web setup is launched only when the theme follows the system setting.
                if (ThemeSettings.mode == ThemeMode.System) {
                    scope.launch(block = WebSetupLambda(captured as WebViewActivity, null, 0))
                }
                Unit
            }
            5 -> {
                // The callback runs only while the guard is not finished.
                if (!(data as CallGuard).finished) {
                    try {
                        (captured as Function0<*>).invoke()
                    } catch (e: Throwable) {
                        // failures of the callback are ignored
                    }
                }
                Unit
            }
            6 -> {
                try {
                    val instance = CookieManager.getInstance()
                    instance.setAcceptCookie(true)
                    var url = data as String
                    // cookies for http(s) addresses are stored under the host
                    if (url.startsWith("http", false)) {
                        val host = Uri.parse(url).host
                        if (host != null && !host.isBlank()) {
                            url = host
                        }
                    }
                    instance.setCookie(url, captured as String)
                    // flush writes the cookie to persistent storage right away.
                    CookieManager.getInstance().flush()
                } catch (e: Throwable) {
                    // cookie failures are ignored
                }
                Unit
            }
            7 -> {
                // Stores the key with the verse, which index 8 compares on read.
                AppPreferences.appWidgetSyveTiaData = AppWidgetSyveTiaData(data as String, captured as VerseDetail)
                Unit
            }
            8 -> {
                val saved = AppPreferences.appWidgetSyveTiaData
                val key = data as String
                // The saved verse is returned only when the key matches and the kind is the same
                // instance; otherwise the result is null.
                if (saved != null && saved.date == key && saved.syveTia.timeOfDay === captured as VerseKind) saved.syveTia else null
            }
            9 -> {
                AppPreferences.appWidgetRandomBibleVerseData =
                    AppWidgetRandomBibleVerseData(data as String, captured as AppWidgetRandomBibleVerse)
                Unit
            }
            10 -> {
                val scope = data as CoroutineScope
                val slot = captured as JobSlot
                val reference = slot.currentJob
                // The slot is emptied first and the old job is passed to the new task, so the
                // compareAndSet below can only succeed if nobody stored a job in between.
                val previous = reference.getAndSet(null)
                val job = scope.launch(block = ScopedTask(previous, slot, null, 11))
                // the new job is stored only if no other job took the slot meanwhile
                while (true) {
                    // Returns true when the new job was stored, false when another job already
                    // holds the slot; it retries only if the slot reads empty again.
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
            11 -> {
                val scope = data as CoroutineScope
                val controller = captured as SyncController
                scope.launch(block = RefreshLambda(controller, null, 1))
                scope.launch(block = RefreshLambda(controller, null, 2))
            }
            12 -> {
                val scope = data as CoroutineScope
                val activity = captured as BillingRetentionDialogActivity
                scope.launch(block = RetentionLambda(activity, null))
                scope.launch(block = ScopedTask(activity, null, 26))
                Unit
            }
            13 -> {
                val scope = data as CoroutineScope
                val session = SessionLauncher.current
                // A new session starts only when none exists or the previous job is no longer
                // active.
                if (session == null || !session.job.isActive) {
                    val id = AppInfo.currentId().toString()
                    val enabled = AppInfo.isEnabled()
                    val launcher: JobLauncher = SessionLauncher(scope)
                    val handler = IndexedHandler(2, 27, null)
                    val name = captured as String
                    val job = launcher.start(handler, SessionTask(enabled, name, 2))
                    SessionLauncher.current = ActiveSession(id, job)
                }
                Unit
            }
            14 -> {
                val event = data as QueuedEvent
                // True only for a pending event whose order is not greater than that of the
                // captured event.
                event is PendingEvent && event.order <= (captured as QueuedEvent).order
            }
            15 -> {
                val prefs = (data as PrefsData).mutableCopy()
                val receivers = captured as ArrayList<StreakTrackerAppWidget>
                // The provider set uses the binary class name, while the per-receiver keys use the
                // canonical name; for nested classes the two differ.
                prefs.setStringSet(
                    WidgetReceiverRegistry.providersKey,
                    receivers.map { it.javaClass.name }.toSet()
                )
                for (widget in receivers) {
                    // Anonymous and local classes have no canonical name and make this throw.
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
                // The next index is read before the layouts are cleared and then written back, so
                // the counter survives the rebuild.
                val nextIndex = (builder.ᴵ as LayoutConfig).nextIndex
                builder.ʽ()
                LayoutConfig.setNextIndex(builder.ᴵ as LayoutConfig, nextIndex)
                builder.ʽ()
                LayoutConfig.clearLayouts(builder.ᴵ as LayoutConfig)
                // only layouts still in use are written back
                for ((node, layoutIndex) in tracker.layoutIds) {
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
            // Index 18 always throws.
            18 -> throw NullPointerException()
            else -> {
                // The scope must carry a ContinuationInterceptor, otherwise this throws
                // NullPointerException.
                val interceptor = (data as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                // UNDISPATCHED runs the block on the calling thread up to its first suspension,
                // using the same interceptor as the scope.
                GlobalScope.launch(
                    interceptor,
                    CoroutineStart.UNDISPATCHED,
                    DeferredResultLambda(deferred, captured as Function2<Any?, Continuation<Any?>, Any?>, null)
                )
                // An interrupt only restarts the wait; the loop ends when the blocking call
                // returns or the deferred has completed.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(interceptor, ScopeLambda(deferred, null, 28))
                    } catch (e: InterruptedException) {
                        // keep waiting after an interrupted blocking wait
                    }
                }
                // getCompleted rethrows if the deferred finished with an exception.
                deferred.getCompleted()
            }
        }
    }
}
