package mutable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * R8-renamed composable lambda (Compose's ComposableLambdaImpl), made the way the compiled code
 * writes it: u2bd_2(key, block, tracked). It is the project's ComposeLambda under the R8 name.
 */
open class u2bd_2(impl: ComposableLambda) : ComposeLambda(impl) {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))
}
