package mutable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda (Compose's ComposableLambdaImpl) made the way the compiled code writes it:
 * ComposeLambda(key, block, tracked). It is every FunctionN of a composable lambda, as the real one.
 */
open class ComposeLambda(val impl: ComposableLambda) : ComposableLambda by impl {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))
}
