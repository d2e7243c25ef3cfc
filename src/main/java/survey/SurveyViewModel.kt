package survey

import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import common.AppSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The unsubscribe survey (SwitchingSuspendLambda case 13 shows it and waits): an answer or a
 * dismissal closes it for good and lets the waiting caller go on.
 */
class SurveyViewModel : BaseViewModel() {
    var pendingSurvey: Continuation<Unit>? = null
    val uiState = mutableStateOf(SurveyUiState(false, {}, {}))

    fun onClickSurveyOption() = closeSurvey()

    fun dismissUnsubscribeSurveyDialog() = closeSurvey()

    private fun closeSurvey() {
        AppSettings.unsubscribeSurveyShown = true
        uiState.value = uiState.value.copy(showUnsubscribeSurvey = false)
        pendingSurvey?.resume(Unit)
        pendingSurvey = null
    }
}

data class SurveyUiState(
    val showUnsubscribeSurvey: Boolean,
    val onSurveyOptionClick: () -> Unit,
    val onSurveyDismiss: () -> Unit,
)
