package app.prayer.ui3

import app.coroutine.SwitchingSuspendLambda
import app.quiz.home2.ChallengeDetail
import app.quiz.home2.CloseQuizHome
import app.quiz.home2.QuizHomeViewModel2

/*
 * The quiz home's steps that SuspendTaskLambda's challenge-result step (13) calls by name.
 */

/** The challenge the home opened came back without a result: the home closes. */
internal suspend fun QuizHomeViewModel2.closeWithoutFlow() = eventChannel.emit(CloseQuizHome)

/** The home's image challenge, or null while it loads or after loading failed (the first commit's SwitchingSuspendLambda 28). */
internal fun QuizHomeViewModel2.loadLevel(): ChallengeDetail? =
    SwitchingSuspendLambda(this, null, 28).invokeSuspend(Result.success(Unit)) as ChallengeDetail?
