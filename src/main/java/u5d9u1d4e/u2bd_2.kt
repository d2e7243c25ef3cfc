package u5d9u1d4e

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * R8-renamed composable lambda (Compose's ComposableLambdaImpl), made the way the compiled code
 * writes it: u2bd_2(key, block, tracked).
 */
class u2bd_2(impl: ComposableLambda) : mutable.u2bd_2(impl) {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))
}
