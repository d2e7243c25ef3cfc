package panels

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A screen's layout settings: its window width class (0 compact, 1 medium, 2 expanded) and its panel mode. */
class ScreenConfig(val widthClass: Int, val mode: PanelMode)

/** How a panel takes the screen: a square card, a tall panel, or the whole screen. */
enum class PanelMode { Card, Tall, Full }

/** A panel's size ([modifier]) and where it sits ([alignment]). */
class SizedSlot(val modifier: Modifier, val alignment: Alignment)
