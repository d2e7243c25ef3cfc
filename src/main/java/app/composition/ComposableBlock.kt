package app.composition

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made outside composition (Compose's composableLambdaInstance(key, tracked, block)), typed as
 * the composable function type its caller hands it to (an item's or an indexed item's content).
 */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableBlock(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T
