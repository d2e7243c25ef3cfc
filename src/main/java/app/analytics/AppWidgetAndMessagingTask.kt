package app.analytics

import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import analytics.SuspendDispatchLambda
import amen.blessed.app.base.models.MessagingAnalytics
import amen.blessed.app.widget.internal.widgets.RandomBibleVerseAppWidget
import amen.blessed.app.widget.internal.widgets.SyveTiaLargeAppWidget
import amen.blessed.app.widget.internal.widgets.SyveTiaSmallAppWidget
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import app.api.ApiService
import app.api.ApiService2
import app.coroutine2.CodedException
import app.di.DependencyResolver
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.model.WidgetStyleData
import app.lantaren.Chat
import app.syvetia.coroutines.LantaRenViewModel
import app.reminder.DeepLinkBuilder
import app.reminder.scheduleReminder
import app.syvetia.detail.WidgetSyncCoroutine
import com.google.firebase.messaging.RemoteMessage
import app.ui.compose2.BaseWidgetProvider
import app.ui.compose2.RandomBibleVerseWidgetUpdater
import app.ui.compose2.SyveTiaWidgetUpdater
import bible.BibleVersionService
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import verse.DailyVerseRepository

/**
 * Tasks merged into one class, each picked by [index] (each part adds its own cases and
 * constructors):
 * - 23, 24, 25: load the data of the large daily verse, small daily verse or random verse widget
 *   and draw it into the widgets [ids]; without data they show the load-failed state.
 * - 0: post the reminder notification a push message asks for.
 * - 13: a live room's chat message joins the room's barrage list.
 */
class AppWidgetAndMessagingTask private constructor(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Any? {

    /** A widget refresh (23, 24, 25) of [widget]'s [ids]. */
    constructor(
        widget: BaseWidgetProvider,
        context: Context,
        manager: AppWidgetManager,
        ids: IntArray,
        completion: Continuation<*>?,
        index: Int,
    ) : this(index, widget, context, manager, ids)

    /** A push message's reminder (0): [type] from [message]'s action, posted in [application]. */
    constructor(application: Application, type: WidgetStyleData, message: RemoteMessage) :
        this(0, application, type, message, null)

    /** A room's chat message (13) for [viewModel]'s barrage list. */
    constructor(message: Chat, viewModel: LantaRenViewModel, completion: Continuation<*>?, index: Int) :
        this(index, message, viewModel, null, null)

    /** Runs the task in a scope of its own. */
    suspend fun invoke(): Any? = coroutineScope { invoke(this) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (index) {
            0 -> {
                val message = third as RemoteMessage
                val data = message.data
                // The same fields the push navigation page reads from a tapped notification's extras.
                val analytics = MessagingAnalytics(
                    message.messageId.orEmpty(),
                    data["notificationTitle"].orEmpty(),
                    data["notificationBody"].orEmpty(),
                    data["taskId"].orEmpty(),
                    data["strategyName"].orEmpty(),
                    data["notificationImage"].orEmpty(),
                    data["url"].orEmpty(),
                )
                scheduleReminder(DeepLinkBuilder(), second as WidgetStyleData, first as Application, analytics)
            }
            13 -> (second as LantaRenViewModel).appendChat(first as Chat)
            23, 24, 25 -> {
                val widget = first as BaseWidgetProvider
                val context = second as Context
                val manager = third as AppWidgetManager
                val ids = fourth as IntArray
                val draw: Function2<*, *, *>? = when (index) {
                    23 -> DailyVerseRepository().loadTodayVerse()?.let {
                        SyveTiaWidgetUpdater(it, context, widget as SyveTiaLargeAppWidget, manager, ids, null)
                    }
                    24 -> DailyVerseRepository().loadTodayVerse()?.let {
                        amen.blessed.app.prayer.internal.blessing.main.logic.SyveTiaWidgetUpdater(
                            context, widget as SyveTiaSmallAppWidget, it.picUrl.orEmpty(), manager, ids, null,
                        )
                    }
                    else -> loadRandomVerse()?.let {
                        RandomBibleVerseWidgetUpdater(context, it, widget as RandomBibleVerseAppWidget, manager, ids, null)
                    }
                }
                if (draw == null) {
                    widget.showLoadFailed(context, manager, ids)
                } else {
                    (draw as suspend CoroutineScope.() -> Any?).invoke(scope)
                }
            }
        }
        return Unit
    }

    /**
     * Today's random verse: the stored one when it is today's, else a new one from the server in
     * the reader's Bible version (KJV when none is chosen), which is then stored. When the server
     * fails, the stored one of an earlier day.
     */
    private suspend fun loadRandomVerse(): AppWidgetRandomBibleVerse? {
        val today = LocalDate.now().toString()
        (SuspendDispatchLambda(null, null, 20) as suspend (Any?) -> Any?).invoke(null)?.let { return it as AppWidgetRandomBibleVerse }
        val version = DependencyResolver(BibleVersionService::class.java).resolve()?.currentVersion()?.versionId ?: 1
        val request: suspend (Any?) -> Any? = { api -> (api as ApiService).getRandomVerse(version) }
        val verse = try {
            @Suppress("UNCHECKED_CAST")
            ApiService2(AppCoroutineScope.INSTANCE).execute(request as Function2<Any?, Continuation<Any?>, Any?>) as AppWidgetRandomBibleVerse?
        } catch (e: CodedException) {
            null
        } ?: return AppPreferences.appWidgetRandomBibleVerseData?.randomBibleVerse
        (WidgetSyncCoroutine(today, verse, null, 9) as suspend (Any?) -> Any?).invoke(null)
        return verse
    }
}
