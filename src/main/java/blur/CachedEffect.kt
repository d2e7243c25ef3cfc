package blur

import androidx.compose.ui.graphics.RenderEffect

/** A cached blur effect and when it was last used. */
class CachedEffect(var lastUsed: Long, val effect: RenderEffect)
