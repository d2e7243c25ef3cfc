package fonts

import androidx.compose.ui.text.font.FontWeight

/** Font weights by role. */
object FontWeights {
    /** Emphasised body text. */
    @JvmField val emphasis: FontWeight = FontWeight.Medium
}
