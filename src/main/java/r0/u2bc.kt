package r0

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.width
import u1d4eu2cf.u2d1

/** R8-renamed GlanceModifier builders. */
class u2bc private constructor() {
    companion object {
        /** GlanceModifier.width(dp) */
        @JvmStatic
        fun ʻʿ(width: Float): u2d1 = u2d1(GlanceModifier.width(width.dp))

        /** GlanceModifier.then(element) */
        @JvmStatic
        fun ــ(other: GlanceModifier): u2d1 = u2d1(GlanceModifier.then(other))
    }
}
