/*
 * Keeps built blur effects under keys made from all their inputs, each stamped with the time it
 * was stored.
 */
package blur

import androidx.compose.ui.graphics.RenderEffect

/** The built blur effects by key. */
class EffectCache {
    val effects: MutableMap<RenderEffectKey, CachedEffect> = HashMap()

    fun store(key: RenderEffectKey, effect: RenderEffect) {
        // Storing under an existing key replaces the entry and resets its time.
        effects[key] = CachedEffect(System.currentTimeMillis(), effect)
    }
}
