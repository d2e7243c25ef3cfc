/*
 * Starts a LaunchedEffect for callers that pass the composer and changed flags themselves, by
 * invoking a composable lambda through its compiled two-argument function form.
 */
package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect called the compiled way: [block] runs again whenever [key] changes. */
@Suppress("UNCHECKED_CAST")
object Effects {
    @JvmStatic
    fun launch(key: Any?, block: suspend (CoroutineScope) -> Unit, composer: Composer, changed: Int) {
        // Only the lowest changed bit is passed on: changed 6 becomes 0, and 7 becomes 1.
        val body: @Composable () -> Unit = { LaunchedEffect(key) { block(this) } }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
