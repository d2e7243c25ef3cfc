package app.bible

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [ClearVersionLambda] as a launch block: kind 1 restarts today's reading time. */
@Suppress("UNCHECKED_CAST")
fun VersionTaskLambda(viewModel: BibleViewModel2, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    ClearVersionLambda(viewModel, completion, kind) as suspend CoroutineScope.() -> Unit
