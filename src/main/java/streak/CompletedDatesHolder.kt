package streak

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService2
import app.billing.ChatroomTask
import app.launch.AppCoroutineScope
import app.model.StreakCalendarPageData
import java.time.YearMonth
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** This month's completed streak days (their dates, yyyy-MM-dd), as last loaded from the streak calendar. */
object CompletedDatesHolder {
    val completedDates = mutableStateOf<List<String>>(emptyList())

    /** Loads them in [viewModel]'s scope; a failure keeps the last ones. */
    @JvmStatic
    fun loadCompletedDates(viewModel: ViewModel) {
        viewModel.viewModelScope.launch { fetch() }
    }

    suspend fun fetch() {
        val month = YearMonth.now().toString()
        // The first commit's request of this month's streak calendar.
        @Suppress("UNCHECKED_CAST")
        val data = runCatching {
            ApiService2(AppCoroutineScope.INSTANCE).execute(ChatroomTask(month).streakCalendarOff as Function2<Any?, Continuation<Any?>, Any?>) as StreakCalendarPageData?
        }.getOrNull() ?: return
        completedDates.value = data.calendarList.orEmpty().filter { it.completed }.mapNotNull { it.date }
    }
}
