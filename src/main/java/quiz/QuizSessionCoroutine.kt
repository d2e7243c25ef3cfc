/*
 * Carries out the session-level actions of the quiz challenge page. These are starting a session
 * with an analytics event, loading or reloading questions on the IO dispatcher, choosing on a back
 * press whether to show the leave dialog, hiding that dialog, and toggling answer sounds.
 * QuizSessionCoroutine wraps them as one suspend lambda that picks an action by its step number.
 * The actions that depend on the page read it through loadCurrentDetail and write back through
 * setScreenState or the dialog state.
 */
package quiz

import android.media.MediaPlayer
import app.analytics.putScreenProperty
import app.launch.AppPreferences
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun QuizChallengeViewModel2.startQuizSession() {
    val resources = resources
    try {
        val properties = JSONObject()
        // The dollar sign is escaped so Kotlin passes the literal key instead of treating it as a
        // string template.
        putScreenProperty(properties, "\$screen_name", resources)
        SensorsDataAPI.sharedInstance().track("QuizStart", properties)
    } catch (e: Throwable) {
        // analytics failures must not block the quiz
    }
    withContext(Dispatchers.IO) {
        loadQuestions()
    }
}

internal suspend fun QuizChallengeViewModel2.restartQuizSession() {
    withContext(Dispatchers.IO) {
        loadQuestions()
    }
}

internal suspend fun QuizChallengeViewModel2.showQuizRetainDialogIfNeeded() {
    val currentScreenState = loadCurrentDetail()
    if (currentScreenState == null) {
        emitEvent()
        return
    }

    // Once the last question has been answered, a back press does nothing here.
    val isLastQuestionAnswered = currentScreenState.currentQuestionIndex == currentScreenState.questionList.lastIndex &&
            currentScreenState.questionList[currentScreenState.currentQuestionIndex].selected

    if (isLastQuestionAnswered) {
        return
    }

    // answerLog holds only correctly answered options, so with none recorded the page is left
    // without asking.
    if (answerLog.isEmpty()) {
        emitEvent()
        return
    }

    // Only the visibility and the two callbacks change; copy keeps every other dialog field as it
    // was.
    leaveDialogState.value = leaveDialogState.value.copy(
        visible = true,
        onClickLeftButton = {
            onClickQuizRetainDialogLevel()
        },
        onDismissRequest = {
            dismissQuizRetainDialog()
        }
    )
}

internal suspend fun QuizChallengeViewModel2.hideQuizLeaveDialog() {
    QuizChallengeViewModel2.hideLeaveDialog(this)
    emitEvent()
}

internal suspend fun QuizChallengeViewModel2.loadQuizDetailAndSilence() {
    val currentScreenState = loadCurrentDetail() ?: return
    val newSilentState = !currentScreenState.silent

    QuizChallengeViewModel2.setScreenState(this, currentScreenState.copy(silent = newSilentState))

    // This tests the old value, so both players are paused only when switching from sound on to
    // silent.
    if (!currentScreenState.silent) {
        try {
            (correctSound.player as MediaPlayer?)?.pause()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            (wrongSound.player as MediaPlayer?)?.pause()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // The new setting is stored in preferences so it is kept beyond this screen state.
    AppPreferences.quizChallengeSilent =
        newSilentState
}

/**
 * One session step of the challenge page, run as a coroutine in viewModelScope: 0 starts the
 * session, 1 loads the questions again after a failure, 2 handles the back press, 3 leaves the
 * page from the leave dialog, 4 switches the answer sounds on or off.
 */
class QuizSessionCoroutine(
    private val step: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: QuizChallengeViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any step outside 0 to 3, including negative values, falls through to the sound toggle.
        when (step) {
            0 -> viewModel.startQuizSession()
            1 -> viewModel.restartQuizSession()
            2 -> viewModel.showQuizRetainDialogIfNeeded()
            3 -> viewModel.hideQuizLeaveDialog()
            else -> viewModel.loadQuizDetailAndSilence()
        }
    }
}
