package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs the composable [body] in [composer], as compiled composable lambdas call their content. */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, changed: Int, body: @Composable () -> Unit) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
