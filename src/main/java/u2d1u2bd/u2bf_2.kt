package u2d1u2bd

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Compose's window-insets padding modifiers, R8-renamed. */
object u2bf_2 {
    /** systemBarsPadding: keeps the content clear of the status and navigation bars. */
    @JvmStatic
    fun ˑ(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
