package app.admin.viewstate

import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import app.blessed.lambdas.BookingListLambda as DialogCallbacks
import dialog.DialogState

/** A verse share page: its share dialog and its share state (ShareVerseCoroutine case 0 runs its share). */
class VerseShareViewModel : BaseViewModel() {
    val shareDialogState = mutableStateOf(DialogState(false, null, DialogCallbacks(27), null))

    private val uiState = mutableStateOf(VerseShareUiState())

    fun getUiState() = uiState.value

    fun setUiState(value: VerseShareUiState) {
        uiState.value = value
    }

    /** A share ended: the loading shown while it ran goes, and the state says it ended. */
    fun onShareCompleted() {
        cancelJobs()
        uiState.value = uiState.value.copy(completed = true)
    }
}
