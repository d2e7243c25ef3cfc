package u2d1u2bd

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose's window-insets padding modifiers, R8-renamed. */
object u2bf_2 {
    /** systemBarsPadding: keeps the content clear of the status and navigation bars. */
    @JvmStatic
    fun ˑ(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    /** navigationBarsPadding: keeps the content clear of the navigation bar. */
    @JvmStatic
    fun ˏ(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** Spacer(modifier) called the compiled way, with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    fun ʾ(composer: Composer, modifier: Modifier) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
