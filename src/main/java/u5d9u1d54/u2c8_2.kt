package u5d9u1d54

import androidx.compose.runtime.State

/**
 * Compose UI text's TypefaceDirtyTrackerLinkedList (R8-renamed): a resolved typeface and the ones
 * resolved before it; [ᵔ] is the typeface as first resolved.
 */
open class u2c8_2(@JvmField val resolveResult: State<Any>, @JvmField val next: u2c8_2?) {
    @JvmField
    val ᵔ: Any = resolveResult.value
}
