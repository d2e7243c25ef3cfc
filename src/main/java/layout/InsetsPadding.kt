package layout

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** Window-insets padding called the compiled way: the status bar's height above the content. */
object InsetsPadding {
    @JvmStatic
    fun apply(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}
