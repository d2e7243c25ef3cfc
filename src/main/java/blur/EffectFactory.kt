package blur

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.TileMode

/** Builds a node's blur effect: a blur of the key's radius (scaled), none without a radius. */
object EffectFactory {
    fun create(node: EffectNode, key: RenderEffectKey): RenderEffect? {
        val radius = key.blurRadius * key.scale
        if (radius <= 0f) return null
        val tileMode = when (key.tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
        return BlurEffect(radius, radius, tileMode)
    }
}
