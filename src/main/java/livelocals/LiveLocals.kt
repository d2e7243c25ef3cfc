package livelocals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.donation2.ConstantProvider

/** The live pages' static composition local; null where no page provides it (ConstantProvider case 23). */
object LiveLocals {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val current: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(ConstantProvider(23) as () -> Any?)
}
