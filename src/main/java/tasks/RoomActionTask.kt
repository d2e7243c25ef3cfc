package tasks

import amen.blessed.app.widget.internal.widgets.DailyRoutineAppWidget
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import app.api.ApiService
import app.api.ApiService2
import app.coroutine2.CodedException
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.model.AppWidgetDailyRoutineData
import app.ui.compose2.DailyRoutineWidgetUpdater
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Tasks merged into one class, picked by [index]:
 * - 15: load today's daily routine (prayers, blessing, streak) and draw it into the daily routine
 *   widgets [ids]. The server's data is stored for the streak tracker widget; when the server
 *   fails, the stored data is drawn without reloading the cover. Without any data the widgets show
 *   the load-failed state.
 */
class RoomActionTask(
    private val widget: DailyRoutineAppWidget,
    private val context: Context,
    private val manager: AppWidgetManager,
    private val ids: IntArray,
    /** The update broadcast that started the load (null after a resize). */
    private val intent: Intent?,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (index != 15) return Unit
        val today = LocalDate.now().toString()
        val request: suspend (Any?) -> Any? = { api -> (api as ApiService).getDesktopComponentDetail(today, DAILY_ROUTINE) }
        val loaded = try {
            ApiService2(AppCoroutineScope.INSTANCE).execute(request as Function2<Any?, Continuation<Any?>, Any?>) as AppWidgetDailyRoutineData?
        } catch (e: CodedException) {
            null
        }
        if (loaded != null) AppPreferences.appWidgetDailyRoutineData = loaded
        val data = loaded ?: AppPreferences.appWidgetDailyRoutineData
        if (data == null) {
            widget.showLoadFailed(context, manager, ids)
        } else {
            val draw = DailyRoutineWidgetUpdater(data, widget, context, loaded == null, manager, ids, null)
            (draw as suspend CoroutineScope.() -> Any?).invoke(scope)
        }
        return Unit
    }

    private companion object {
        /** The component type of the daily routine widget's data. */
        const val DAILY_ROUTINE = 1
    }
}
