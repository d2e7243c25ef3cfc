package app.launcher

import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import android.app.Activity
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import quiz.QuizChallengeViewModel2
import quiz.QuizDetail
import quiz.SetResultAndFinishActivity
import quiz.TextUnits

/**
 * Coroutine steps of the quiz challenge. Built from the page, [flushPendingState] hands the view
 * model's events to it; built from the view model with a detail (kind 1), it runs as the block
 * that publishes the changed challenge.
 */
class ScopeContinuation private constructor(
    private val target: Any,
    private val detail: QuizDetail?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: QuizChallengeActivity) : this(activity, null, 0)

    constructor(
        viewModel: QuizChallengeViewModel2,
        detail: QuizDetail,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(viewModel, detail, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            QuizChallengeViewModel2.setScreenState(target as QuizChallengeViewModel2, detail!!)
        }
    }

    /**
     * Until the page goes away: a finished challenge closes it with its result (under the
     * QuizChallengeFlow class name), a leave closes it without one.
     */
    suspend fun flushPendingState() {
        val activity = target as QuizChallengeActivity
        activity.viewModel.eventChannel.collect { event ->
            when (event) {
                is SetResultAndFinishActivity -> {
                    val result = Intent().putExtra(QuizChallengeFlow::class.java.name, event.challengeFlow)
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                }
                TextUnits -> activity.finish()
            }
        }
    }
}
