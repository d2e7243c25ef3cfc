package u1d4eu1d54

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.height

/** R8-renamed Glance height modifier: [height] dp tall. */
class u2cf_2(height: u1d4euff9e.u2bc) : u1d4eu2cf.u2d1(GlanceModifier.height(height.dp.dp))
