package u1d4eu2cf

import androidx.glance.GlanceModifier
import androidx.glance.background

/** R8-renamed Glance background modifier: fills with [color]. */
class u2bd_2(color: u1d4eu1d35.u2bb_2) : u2d1(GlanceModifier.background(color.provider))
