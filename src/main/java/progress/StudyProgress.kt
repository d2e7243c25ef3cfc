package progress

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.bible.callApi
import app.model.BibleStudyProgress
import bible.BibleVersionService
import app.di.DependencyResolver
import app.model.BibleVersion
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** What the study progress page shows. */
sealed interface StudyProgressUiState

data object StudyProgressLoading : StudyProgressUiState

/** The progress could not be loaded; the page offers to try again. */
data object StudyProgressFailed : StudyProgressUiState

/** The share of chapters read, per testament and per book. */
data class StudyProgressLoaded(val progress: BibleStudyProgress) : StudyProgressUiState

/** What the study progress page asks for. */
sealed interface StudyProgressAction {
    data object Retry : StudyProgressAction
}

/** The study progress page's view model: the reading progress the server counts for the user. */
class StudyProgressViewModel : ViewModel() {
    val uiState = mutableStateOf<StudyProgressUiState>(StudyProgressLoading)

    /** Toasts for the page: the message of a failed load. */
    val messages = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    init {
        load()
    }

    fun onAction(action: StudyProgressAction) {
        when (action) {
            StudyProgressAction.Retry -> load()
        }
    }

    private fun load() {
        uiState.value = StudyProgressLoading
        viewModelScope.launch {
            val version = (DependencyResolver(BibleVersionService::class.java).resolve() as BibleVersionService?)?.currentVersion()
                ?: BibleVersion.KJV
            uiState.value = try {
                StudyProgressLoaded(callApi { it.getProgressEntry(version.versionId) })
            } catch (e: Throwable) {
                messages.tryEmit(ApiClient.getErrorMessage(e))
                StudyProgressFailed
            }
        }
    }
}

