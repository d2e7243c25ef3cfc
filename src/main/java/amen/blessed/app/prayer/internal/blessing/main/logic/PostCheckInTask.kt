package amen.blessed.app.prayer.internal.blessing.main.logic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The second question page's greeting after a mood is chosen: [reply] is typed with the server's
 * answer to [payload] appended, then [question] asks for the reason.
 */
class PostCheckInTask(
    private val viewModel: BlessingController,
    private val payload: JSONObject,
    private val reply: String,
    private val question: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val typing = scope.launch(block = BlessingTaskLambda(viewModel, payload, reply, null))
        scope.launch(block = BlessingStepLambda(viewModel, null, 0))
        scope.launch(block = BlessingTaskLambda(typing, viewModel, question, null, 0))
    }
}
