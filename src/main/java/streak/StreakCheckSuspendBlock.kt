package streak

import app.streak.check.StreakCheckLoop
import app.streak.check.StreakCheckViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs step [step] of the streak check page (its [StreakCheckLoop]) as a launched block; 3 closes the page. */
class StreakCheckSuspendBlock(
    private val viewModel: StreakCheckViewModel,
    completion: Continuation<*>?,
    private val step: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StreakCheckLoop(viewModel, step).invoke()
}
