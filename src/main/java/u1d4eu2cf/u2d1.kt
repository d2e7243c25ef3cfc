package u1d4eu2cf

import androidx.glance.GlanceModifier

/** R8-renamed androidx.glance.GlanceModifier, as the compiled widget code holds it: ʾ = then. */
open class u2d1(val modifier: GlanceModifier) : GlanceModifier by modifier {
    fun ʾ(other: GlanceModifier): u2d1 = u2d1(modifier.then(other))
}
