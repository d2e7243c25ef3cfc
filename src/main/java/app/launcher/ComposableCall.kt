package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [body] in the caller's composition, as compiled code calls a composable with its own
 * Composer. Only the low bit of [changed] is kept, so the body is never skipped.
 */
@Suppress("UNCHECKED_CAST")
internal fun invokeComposable(body: @Composable () -> Unit, composer: Composer, changed: Int) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
