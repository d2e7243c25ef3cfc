package blur

import androidx.compose.ui.graphics.Color

/** A blur node's resolved settings, and the process-wide cache of built effects. */
object EffectSettings {
    @JvmField
    val cacheHolder: Lazy<EffectCache> = lazy { EffectCache() }

    fun scale(node: EffectNode): Float = node.scale

    fun blurRadius(node: EffectNode): Float = node.blurRadius

    fun noiseFactor(node: EffectNode): Float = node.noiseFactor

    fun tints(node: EffectNode): List<Color> = node.tints
}
