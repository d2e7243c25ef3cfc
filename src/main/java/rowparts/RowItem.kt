package rowparts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import holders.ScreenState
import sizing.WindowSize

/**
 * Compiled composable lambdas chosen by [kind]; 12 is the text button row's item: the [screenState]
 * shown as a line of text (its callers read no member of it or of [windowSize]).
 */
class RowItem(val kind: Int, val screenState: ScreenState, val windowSize: WindowSize) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Item(screenState) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Item(state: ScreenState) {
        Text(state.toString())
    }
}
