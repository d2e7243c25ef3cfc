package app.streak

import android.os.Build
import androidx.annotation.RequiresApi
import app.launch.AppPreferences
import app.model.AppWidgetDailyRoutineData
import java.time.LocalDate

class StreakTracker: WidgetUpdater() {

    /** The daily-routine data the widgets last loaded (today's streak and the latest five days). */
    fun readWidgetData(): AppWidgetDailyRoutineData? = AppPreferences.appWidgetDailyRoutineData

    companion object {
        val baseOffset: Int = 0

        @RequiresApi(Build.VERSION_CODES.O)
        fun dayInitial(localDate: LocalDate): String {
            val name = localDate.dayOfWeek.name
            return name.first().toString()
        }
    }
}
