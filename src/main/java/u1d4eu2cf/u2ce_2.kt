package u1d4eu2cf

import androidx.glance.GlanceModifier

/** R8-renamed GlanceModifier companion: ʻ is the empty modifier. */
class u2ce_2 private constructor() : u2d1(GlanceModifier) {
    companion object {
        @JvmField
        val ʻ = u2ce_2()
    }
}
