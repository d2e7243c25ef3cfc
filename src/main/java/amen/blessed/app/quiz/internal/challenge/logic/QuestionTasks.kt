package amen.blessed.app.quiz.internal.challenge.logic

import app.launcher.ScopeContinuation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import quiz.QuizChallengeViewModel2
import quiz.QuizDetail

/*
 * The challenge page's question steps as SuspendTaskLambda cases 10 and 11 run them: the questions
 * loaded, their options mapped, and an answer submitted.
 */

/** The challenge's questions for [viewModel] (loadQuestionData), or null when they can't be had. */
class LoadQuestionTask(
    private val viewModel: QuizChallengeViewModel2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> QuizQuestionSimpleData? {
    override suspend fun invoke(scope: CoroutineScope): QuizQuestionSimpleData? = try {
        loadQuestionData(viewModel)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}

/** The questions of [data] with their options, as the page lists them (QuizQuestionMappingCoroutine). */
class LoadOptionsTask(
    private val data: QuizQuestionSimpleData,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (QuizQuestionMappingCoroutine(data, null) as suspend (CoroutineScope) -> Any?).invoke(scope)
}

/** Submits the answered [state] of the challenge (ScopeContinuation's kind 1, the view model's process step). */
@Suppress("FunctionName")
fun SubmitOptionTask(state: QuizDetail, viewModel: QuizChallengeViewModel2, completion: Continuation<*>?) =
    ScopeContinuation(viewModel, state, completion, 1)
