package fonts

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Text styles by their weight's role. */
object TextWeight {
    /** A popup menu entry's title. */
    @JvmField val menuItem = TextStyle(fontWeight = FontWeight.Medium)
}
