package collect

import kotlin.coroutines.CoroutineContext

/**
 * A flow collector that checks where emissions come from (kotlinx's SafeCollector, whose context
 * check the compiled lambda holds): [collectContext] is the collecting coroutine's context.
 */
interface CheckedCollector {
    val collectContext: CoroutineContext
}
