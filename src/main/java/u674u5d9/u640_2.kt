package u674u5d9

import androidx.compose.ui.text.font.FontSynthesis

/** R8-renamed androidx.compose.ui.text.font.FontSynthesis. */
typealias u640_2 = FontSynthesis

/** The synthesis's int value (0 None, 1 Weight, 2 Style, 0xffff All). */
val FontSynthesis.ʻ: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        else -> 0xffff
    }
