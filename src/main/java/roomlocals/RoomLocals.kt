package roomlocals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.donation2.ConstantProvider

/** The room pages' composition local; null where no room provides it (ConstantProvider case 26). */
object RoomLocals {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val key: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = ConstantProvider(26) as () -> Any?)
}
