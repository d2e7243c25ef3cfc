package layouts

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** Window inset paddings, as compiled composables apply them. */
object InsetModifiers {
    /** Keeps the content below the status bar. */
    @JvmStatic
    fun applyInsets(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}
