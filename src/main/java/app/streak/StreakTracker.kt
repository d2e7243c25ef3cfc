package app.streak

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDate

class StreakTracker: WidgetUpdater() {

    companion object {
        val baseOffset: Int = 0

        @RequiresApi(Build.VERSION_CODES.O)
        fun dayInitial(localDate: LocalDate): String {
            val name = localDate.dayOfWeek.name
            return name.first().toString()
        }
    }
}
