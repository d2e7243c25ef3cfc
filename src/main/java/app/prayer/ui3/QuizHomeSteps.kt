package app.prayer.ui3

import app.coroutine.SwitchingSuspendLambda
import app.quiz.home2.ChallengeDetail
import app.quiz.home2.CloseQuizHome
import app.quiz.home2.QuizHomeViewModel2
import app.welvevan.QuizChallengeRetryTask

/*
 * The quiz home's steps that SuspendTaskLambda's try-again check (12) and challenge-result step
 * (13) call by name.
 */

/** The home's try-again ad (the retry's rewarded ad). */
internal val QuizHomeViewModel2.adProvider: QuizChallengeRetryTask
    get() = QuizChallengeRetryTask.INSTANCE

/** The challenge the home opened came back without a result: the home closes. */
internal suspend fun QuizHomeViewModel2.closeWithoutFlow() = eventChannel.emit(CloseQuizHome)

/** The home's image challenge, or null while it loads or after loading failed (the first commit's SwitchingSuspendLambda 28). */
internal fun QuizHomeViewModel2.loadLevel(): ChallengeDetail? =
    SwitchingSuspendLambda(this, null, 28).invokeSuspend(Result.success(Unit)) as ChallengeDetail?
