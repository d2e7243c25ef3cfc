package app.composition

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made outside composition (Compose's composableLambdaInstance(key, tracked, block)), typed as
 * the composable function type its caller hands it to (an item's or an indexed item's content).
 */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableBlock(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T

/**
 * A composable lambda already made (or a compiled function class), typed as the composable function type its caller
 * hands it to or calls it as: an unchecked cast, since a Kotlin function-type cast reads a ComposableLambda's arity as 2.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableBlock(lambda: Any?): T = lambda as T
