package app.tasks

import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import android.app.Activity
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A finished challenge (kind 12): the page closes with the challenge [flow] as its result, under the flow's class name. */
class ChallengeFlowTask(
    private val flow: QuizChallengeFlow,
    private val activity: QuizChallengeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(QuizChallengeFlow::class.java.name, flow))
        activity.finish()
    }
}
