package quiz

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import amen.blessed.app.quiz.internal.challenge.logic.challengeResultFlow
import app.bible.download.TaskCoroutine
import app.prayer.ui3.PrayerViewModelAction
import app.prayer.ui3.SuspendTaskLambda
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The challenge view model's steps that its session, answer and ad-tip code call by name.
 */

/** The loaded challenge, or null while it loads or after loading failed. */
internal suspend fun QuizChallengeViewModel.state(): QuizDetail? = prepare()

internal suspend fun QuizChallengeViewModel2.loadCurrentDetail(): QuizDetail? = prepare()

/** Closes the page without a result (the first commit's QuizChallengeViewModel2.emitEvent). */
internal suspend fun QuizChallengeViewModel2.emitEvent() {
    suspendCoroutineUninterceptedOrReturn<Unit> { QuizChallengeViewModel2.emitEvent(this, it) }
}

/** The leave dialog's leave button: closes it and the page (PrayerViewModelAction 24). */
internal fun QuizChallengeViewModel2.onClickQuizRetainDialogLevel() = PrayerViewModelAction(24, this).invoke()

/** The leave dialog dismissed: the challenge goes on (PrayerViewModelAction 27). */
internal fun QuizChallengeViewModel2.dismissQuizRetainDialog() = PrayerViewModelAction(27, this).invoke()

/** Plays the right or wrong answer sound, unless the challenge is silenced (TaskCoroutine's case 7). */
internal suspend fun QuizChallengeViewModel2.recordAnswerFeedback(isCorrect: Boolean) {
    TaskCoroutine(this, isCorrect, 7).invokeSuspend(Unit)
}

/** Grades, reports and submits the finished challenge. */
internal suspend fun QuizChallengeViewModel2.finishQuizSession(detail: QuizDetail): Result<QuizChallengeFlow> =
    runCatching { challengeResultFlow(detail, this) }

/**
 * Loads the challenge's questions and shows the first one, or the retry when they can't be had
 * (SuspendTaskLambda's case 10).
 */
internal suspend fun QuizChallengeViewModel2.loadQuestions() {
    SuspendTaskLambda(null, this, 10).invoke(null)
}

/** A copy of the list with [element] at [index]. */
internal fun <E> ImmutableList<E>.set(index: Int, element: E): ImmutableList<E> =
    toMutableList().also { it[index] = element }.toImmutableList()
