package u1d4eu5d9

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius

/** R8-renamed Glance corner-radius modifier: corners rounded by [radius] dp. */
class ufe73_2(radius: u1d4euff9e.u2bc) : u1d4eu2cf.u2d1(GlanceModifier.cornerRadius(radius.dp.dp))
