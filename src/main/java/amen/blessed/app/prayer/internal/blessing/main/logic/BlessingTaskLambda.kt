package amen.blessed.app.prayer.internal.blessing.main.logic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The two tasks of a question page's greeting, under the name the greeting's launcher builds: the first commit's
 * [MultiStepSuspendLambda] case 1 (the greeting typed into the page's AI text, the server's streamed answer to the
 * payload appended) and case 0 (after the previous task, the page's own question shown).
 */
class BlessingTaskLambda private constructor(private val task: MultiStepSuspendLambda) : suspend (CoroutineScope) -> Unit {

    constructor(controller: BlessingController, payload: JSONObject, greeting: String, completion: Continuation<*>?) :
        this(MultiStepSuspendLambda(controller, payload, greeting))

    constructor(previous: Job, controller: BlessingController, question: String, completion: Continuation<*>?, kind: Int) :
        this(MultiStepSuspendLambda(previous, controller, question, kind))

    override suspend fun invoke(scope: CoroutineScope) {
        task.invoke(scope)
    }
}
