package content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A compiled composable block under an invented name. */
typealias ScreenContent = ComposableLambda

/** Composes the block with [changed] flags. */
fun ComposableLambda.render(composer: Composer, changed: Int) {
    invoke(composer, changed)
}
