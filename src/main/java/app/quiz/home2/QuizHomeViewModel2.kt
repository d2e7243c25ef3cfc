package app.quiz.home2

import amen.blessed.app.base.models.QuizHomeData
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult
import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionSimpleData
import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.compose.u2bb_2
import androidx.lifecycle.viewModelScope
import app.bible.download.TaskCoroutine
import app.dispatch4.ActionDispatcher
import app.follow.DeferredAction
import app.launch.ActivityTracker
import app.quiz.flawless.FlawlessVictoryViewModel
import app.quiz.flawless.TryPerfectChallengeEmitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The quiz home: an image is unlocked piece by piece (49 pieces) by answering challenges. It loads
 * the home data, shows the image and the next step, opens the challenge and answers pages through
 * [eventChannel], and reveals the pieces a finished challenge earned.
 */
open class QuizHomeViewModel2(val navigation: QuizHomePageNavigation) : QuizHomeViewModel() {

    /** What the home shows: Idle, the image challenge, or a retry. */
    val contentState: MutableState<ColorStop> = mutableStateOf(Idle)

    /** The next step while pieces are still hidden: answer questions. */
    val startChallengeAction = CollectingState(
        ActionDispatcher(0, this, QuizHomeViewModel2::class.java, "startChallenge", "startChallenge()V", 0, 10)
    )

    /** The next step once the image is complete: start a new image. */
    val startNewImageAction = UnlockedState(
        ActionDispatcher(0, this, QuizHomeViewModel2::class.java, "startNewImage", "startNewImage()V", 0, 11)
    )

    /** The running start-a-new-image request, so a second tap waits for it. */
    var startNewImageJob: Job? = null

    /** The page events (open the challenge or the answers page), under the names the jobs use. */
    val challengeFlow: MutableSharedFlow<Any?> get() = eventChannel
    val events: MutableSharedFlow<Any?> get() = eventChannel
    val navigationEvents: MutableSharedFlow<Any?> get() = eventChannel

    init {
        viewModelScope.launch(block = HomeLoadCoroutine(this, null, 0))
    }

    fun setContentState(state: ColorStop) {
        contentState.value = state
    }

    /** A short pause after the pieces are revealed, before the follow-ups run. */
    suspend fun delayTick() = delay(500L)

    /** The home's image challenge from the server's data; no image left means all are unlocked. */
    fun toChallengeDetail(data: QuizHomeData): ChallengeDetail {
        val url = data.quizUrl
        val pieces = data.currentUnlockBlockCount
        return ChallengeDetail(
            challengeImageUrl = url.orEmpty(),
            collectedImageSize = data.pictureCollectCount,
            collectedPieceSize = pieces,
            challengeState = when {
                url.isNullOrBlank() -> AllImagesUnlocked
                pieces >= 49L -> startNewImageAction
                else -> startChallengeAction
            },
            controlWidgetsVisible = true,
        )
    }

    /** Shows the challenge's image with its unlocked pieces face up. */
    suspend fun showChallengeDetail(detail: ChallengeDetail) {
        if (detail.challengeImageUrl.isNotEmpty()) loadQuizHome(detail)
    }

    /**
     * Loads the home data (the first commit's request, TaskCoroutine 8, which also stores the progress
     * summary) and shows it; when it can't be had, the home offers a retry.
     */
    override suspend fun loadContent() {
        val data = TaskCoroutine(this, false, 8).invokeSuspend(Unit) as QuizHomeData?
        if (data == null) {
            setContentState(FailedState(ActionDispatcher(0, this, QuizHomeViewModel2::class.java, "retry", "retry()V", 0, 12)))
            return
        }
        val detail = toChallengeDetail(data)
        setContentState(detail)
        showChallengeDetail(detail)
    }

    /** Hides the result dialogs before a new result is shown. */
    fun prepareResult() {
        flawlessVictoryState.value = flawlessVictoryState.value.copy(visible = false)
        goodJobState.value = goodJobState.value.copy(visible = false)
        stillOnYourWayState.value = stillOnYourWayState.value.copy(visible = false)
    }

    /** Reports the shown result ("normal_pass", …). */
    fun reportResult(result: String) = logQuizResultEvent(result, "show")

    /** "Try again" of a not-yet-perfect retry: opens the perfect-challenge attempt for the same questions. */
    fun retryNowCallback(originalChallengeId: Long, piecesObtained: Long, questionData: QuizQuestionSimpleData) {
        stillOnYourWayState.value = stillOnYourWayState.value.copy(visible = false)
        val activity = ActivityTracker.topActivity as? AppCompatActivity ?: return
        viewModelScope.launch {
            TryPerfectChallengeEmitter(this@QuizHomeViewModel2, activity, originalChallengeId, piecesObtained, questionData).emitResult()
        }
    }

    /** "Quit and move on": closes the dialog and keeps what was earned. */
    fun quitNowCallback(onQuit: () -> Any?) {
        stillOnYourWayState.value = stillOnYourWayState.value.copy(visible = false)
        onQuit.invoke()
    }

    companion object {
        /** Reveals [pieces] newly earned pieces of [detail]'s image. */
        suspend fun syncChallengeDetail(viewModel: QuizHomeViewModel2, detail: ChallengeDetail, pieces: Long) =
            runQuizExit(detail, pieces, viewModel)

        /**
         * A flawless run: the dialog with its reward and bonus pieces; claiming them runs the first
         * commit's claim (DeferredAction 1, as a good job's: the claim reported, the dialog closed)
         * with its u2bb_2 18 (both reward and bonus pieces revealed).
         */
        fun handleFlawlessVictory(
            viewModel: QuizHomeNavigationHandler,
            detail: ChallengeDetail,
            result: QuizChallengeResult.FlawlessVictory,
            fromTryPerfectPage: Boolean,
            isTryPerfect: Boolean,
        ) {
            val source = if (fromTryPerfectPage) "retry_perfect_pass" else "perfect_pass"
            FlawlessVictoryViewModel.logQuizResultEvent(source, "show")
            val state = viewModel.flawlessVictoryState
            state.value = state.value.copy(
                visible = true,
                theNumberOfCorrectAnswers = result.theNumberOfCorrectAnswers,
                theNumberOfCorrectAnswersFormatted = "${result.theNumberOfCorrectAnswers}/${result.theNumberOfQuestions}",
                rewardPieces = result.rewardPieces,
                bonusPieces = result.bonusPieces,
                onClickClaimPieces = DeferredAction(viewModel, source, isTryPerfect, u2bb_2(viewModel, detail, result, 18)),
            )
        }
    }
}

/** [QuizHomeViewModel2.syncChallengeDetail] with the challenge first. */
suspend fun syncChallengeDetail(detail: ChallengeDetail, viewModel: QuizHomeViewModel2, pieces: Long) =
    QuizHomeViewModel2.syncChallengeDetail(viewModel, detail, pieces)

