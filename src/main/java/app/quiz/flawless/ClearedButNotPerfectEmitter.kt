/*
 * Packs a finished challenge's id, piece count, question data and correctly answered question ids
 * into a cleared-but-not-perfect navigation, and emits it as an OpenChallengeAnswersPage event on
 * the handler's event channel. It implements a suspend function type, so an instance can be handed
 * straight to a coroutine launcher as its block.
 */
package app.quiz.flawless

import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation.ClearedButNotPerfect
import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionSimpleData
import app.quiz.home2.OpenChallengeAnswersPage
import app.quiz.home2.QuizHomeNavigationHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClearedButNotPerfectEmitter(
    private val viewModel: QuizHomeNavigationHandler,
    private val startMillis: Long,
    private val endMillis: Long,
    private val questionData: QuizQuestionSimpleData,
    private val answers: ArrayList<Long>,
) : suspend (CoroutineScope) -> Unit {
    /** As the view-answer click starts it: a launch block (the trailing continuation is the compiled form's). */
    constructor(
        viewModel: QuizHomeNavigationHandler, startMillis: Long, endMillis: Long, questionData: QuizQuestionSimpleData,
        answers: ArrayList<Long>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(viewModel, startMillis, endMillis, questionData, answers)

    /**
     * The scope is ignored, so running the block is the same as calling emitResult directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = emitResult()

    suspend fun emitResult() {
        // startMillis becomes challengeId and endMillis becomes theNumberOfPiecesObtained, so
        // callers must pass them in that order.
        viewModel.eventChannel.emit(
            OpenChallengeAnswersPage(
                ClearedButNotPerfect(
                    challengeId = startMillis,
                    theNumberOfPiecesObtained = endMillis,
                    questinData = questionData,
                    correctlyQuestionIds = answers,
                ),
            ),
        )
    }


}
