package u1d4eu1d35

import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProvider
import androidx.glance.unit.ColorProvider

/** R8-renamed Glance day/night colour provider; the colours are packed Color values. */
class u2bb_2(day: Long, night: Long) {
    val provider: ColorProvider = ColorProvider(Color(day.toULong()), Color(night.toULong()))
}
