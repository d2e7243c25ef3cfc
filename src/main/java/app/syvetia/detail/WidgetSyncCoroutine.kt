/*
 * Runs one of several suspend bodies chosen by index, each of which reads its input from data and
 * its dependency from captured. The bodies launch child coroutines on a scope, replace list items,
 * set a web cookie, save or read cached widget verses, or start a session job. A call goes through
 * invoke, which builds a fresh copy with create and then runs invokeSuspend on that copy. The
 * instance invoke is called on is only a template, so its own data is read back only by indices 5
 * to 9.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.syvetia.detail

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import amen.blessed.app.web.internal.WebViewActivity
import android.net.Uri
import android.webkit.CookieManager
import app.model.AppWidgetSyveTiaData
import app.model.AppWidgetRandomBibleVerseData
import app.model.ListUpdate
import app.model.PrayerType as VerseKind
import appinfo.AppInfo
import callbacks.CallbackInvoke
import handlers.IndexedHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launching.JobLauncher
import listsync.ListSyncer
import app.billing3.RetentionDialogLambda as RetentionLambda
import session.ActiveSession
import session.SessionLauncher
import sessiontasks.SessionTask
import app.launch.AppPreferences
import app.launch.ThemeMode
import settings.ThemeSettings
import store.ListStore
import tasks.ScopedTask
import app.webview.page.WebLoadContinuation as WebSetupLambda

/**
 * Suspend lambda bodies merged into one class; [index] picks the body that runs.
 */
class WidgetSyncCoroutine : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Selects the body in invokeSuspend, and create uses it to decide which fields a new copy
     * keeps.
     */
    @JvmField
    val index: Int

    /**
     * Holds the captured object that the body casts to its expected type, such as an activity, a
     * syncer, a string or another suspend function.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var data: Any? = null

    /**
     * Wraps an arbitrary two-argument suspend function under index 19, which invokeSuspend handles
     * in its final branch.
     */
    constructor(block: Function2<Any?, Continuation<Any?>, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        index = 19
        captured = block
    }

    /**
     * Keeps a prepared data value together with captured, for bodies whose input is fixed when the
     * coroutine is built.
     */
    constructor(data: Any?, captured: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        this.index = index
        this.data = data
        this.captured = captured
    }

    /**
     * Leaves data null until create fills it with the value passed to invoke.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        this.index = index
        this.captured = captured
    }

    /**
     * Indices 5 to 9 ignore value and copy the stored data, so their input is fixed in advance.
     * Other indices take value as data. Any index outside 0 to 18 becomes index 19 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (index) {
            in 0..4, in 10..18 -> WidgetSyncCoroutine(captured, continuation, index).also { it.data = value }
            in 5..9 -> WidgetSyncCoroutine(data, captured, continuation, index)
            else -> WidgetSyncCoroutine(captured as Function2<Any?, Continuation<Any?>, Any?>, continuation)
                .also { it.data = value }
        }
    }

    /**
     * Each call runs on a new copy, so repeated calls do not share data.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as WidgetSyncCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resume result before any body runs.
        result.getOrThrow()
        return when (index) {
            0 -> {
                val scope = data as CoroutineScope
                val activity = captured as SyveTiaDetailActivity
                // Both launches start children in the same scope and run concurrently; the order
                // only decides which one starts first.
                scope.launch(block = CallbackInvoke(activity, null, 18))
                scope.launch(block = BodyLambda(activity, null, 0))
                Unit
            }
            3 -> {
                val update = data as ListUpdate
                val syncer = captured as ListSyncer
                val list = update.items
                // An update whose items are null or empty leaves the store unchanged and does not
                // clear it.
                if (list != null && !list.isEmpty()) {
                    (syncer.store as ListStore).replaceAll(syncer.target, list)
                }
                Unit
            }
            4 -> {
                val scope = data as CoroutineScope
                // The web setup runs only when the theme follows the system setting; with any
                // other mode this body does nothing.
                if (ThemeSettings.mode == ThemeMode.System) {
                    scope.launch(block = WebSetupLambda(captured as WebViewActivity, null, 0))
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
                    // Flushing writes the cookie to persistent storage.
                    CookieManager.getInstance().flush()
                } catch (e: Throwable) {
                    // cookie failures are ignored
                }
                Unit
            }
            7 -> {
                // Stores the verse together with the string key that body 8 later compares
                // against.
                AppPreferences.appWidgetSyveTiaData = AppWidgetSyveTiaData(data as String, captured as VerseDetail)
                Unit
            }
            8 -> {
                val saved = AppPreferences.appWidgetSyveTiaData
                val key = data as String
                // Returns the cached verse only when the key matches and its time of day is the
                // identical kind instance; otherwise it returns null, so a value from an earlier
                // key is never reused.
                if (saved != null && saved.date == key && saved.syveTia.timeOfDay === captured as VerseKind) saved.syveTia else null
            }
            9 -> {
                AppPreferences.appWidgetRandomBibleVerseData =
                    AppWidgetRandomBibleVerseData(data as String, captured as AppWidgetRandomBibleVerse)
                Unit
            }
            12 -> {
                val scope = data as CoroutineScope
                val activity = captured as BillingRetentionDialogActivity
                scope.launch(block = RetentionLambda(activity))
                scope.launch(block = ScopedTask(activity, null, 26))
                Unit
            }
            13 -> {
                val scope = data as CoroutineScope
                val session = SessionLauncher.current
                // A new session starts only when there is none or its job is no longer active, so
                // calls made while a job runs do nothing.
                if (session == null || !session.job.isActive) {
                    val id = AppInfo.currentId().toString()
                    val enabled = AppInfo.isEnabled()
                    val launcher: JobLauncher = SessionLauncher(scope)
                    val handler = IndexedHandler(2, 27, null)
                    val name = captured as String
                    val job = launcher.start(handler, SessionTask(enabled, name, 2))
                    // Recording the session with its job is what lets the check above skip later
                    // calls.
                    SessionLauncher.current = ActiveSession(id, job)
                }
                Unit
            }
            18 -> throw NullPointerException()
            else -> (captured as Function2<Any?, Continuation<Any?>, Any?>).invoke(data, completion!!)
        }
    }
}
