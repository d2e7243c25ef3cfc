package schedule

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService2
import kotlinx.coroutines.CoroutineScope

/** A schedule page with its reminder's confirm dialog ([uiState]); its tasks run in [scope], its requests through [api]. */
open class ScheduleViewModel : ViewModel() {
    val uiState: MutableState<ScheduleUiState> = mutableStateOf(ScheduleUiState())
    val scope: CoroutineScope get() = viewModelScope
    val api = ApiService2(viewModelScope)
}
