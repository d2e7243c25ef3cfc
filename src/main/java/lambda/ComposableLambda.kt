package lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda made outside composition: composableLambdaInstance(key, tracked, block), as content. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit
