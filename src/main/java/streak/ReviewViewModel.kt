package streak

import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import java.time.LocalDate

/** The streak review: whether today is among the completed streak days ([CompletedDatesHolder]). */
class ReviewViewModel : BaseViewModel() {
    val completedState = mutableStateOf(false)

    fun updateCompletedState() {
        completedState.value = LocalDate.now().toString() in CompletedDatesHolder.completedDates.value
    }
}
