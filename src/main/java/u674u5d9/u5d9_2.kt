package u674u5d9

import androidx.compose.ui.text.font.FontStyle

/** R8-renamed androidx.compose.ui.text.font.FontStyle. */
typealias u5d9_2 = FontStyle

/** The style's int value. */
val FontStyle.ʻ: Int
    get() = value
