package schedule

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** A schedule's detail page: what it shows ([uiState]) and whether its description is expanded. */
class ScheduleDetailViewModel : ScheduleController() {
    val expandedState = mutableStateOf(false)
    val uiState: State<ScheduleDetailUiState> = mutableStateOf(ScheduleDetailUiState(expanded = expandedState))

    fun collapse() {
        expandedState.value = false
    }
}
