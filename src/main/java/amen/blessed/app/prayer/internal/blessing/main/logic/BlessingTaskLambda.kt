package amen.blessed.app.prayer.internal.blessing.main.logic

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The two tasks of a question page's greeting. The first types [text] into the page's AI text and
 * appends the server's streamed answer to [payload]; the second waits for [previous] and then
 * shows the page's own question [text].
 */
class BlessingTaskLambda private constructor(
    private val controller: BlessingController,
    private val payload: JSONObject?,
    private val previous: Job?,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {

    constructor(controller: BlessingController, payload: JSONObject, greeting: String, completion: Continuation<*>?) :
        this(controller, payload, null, greeting)

    constructor(previous: Job, controller: BlessingController, question: String, completion: Continuation<*>?, kind: Int) :
        this(controller, null, previous, question)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val logic = controller.currentQuestion
        if (payload != null) {
            val aiText = logic.getState().aiQuestion as MutableState<Any?>
            logic.stateHolder.typewriteText(aiText, "$text ", 30L)
            try {
                logic.stateHolder.collectBlessingText(payload, aiText)
            } catch (e: Exception) {
                // Without the server's answer the greeting stays on its own.
                e.printStackTrace()
            }
        } else {
            previous?.join()
            val state = logic.getState()
            logic.uiState.value = state.copy(localQuestion = text)
            (state.localQuestionVisible as MutableState<Any?>).value = true
        }
    }
}
