package blur

import androidx.compose.ui.graphics.RenderEffect

/** A blur node's draw-time holder: the node and the render effect last built for it. */
class EffectLayerHolder(val node: EffectNode) {
    var renderEffect: RenderEffect? = null
}
