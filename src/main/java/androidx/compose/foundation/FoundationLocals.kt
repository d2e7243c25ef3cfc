package androidx.compose.foundation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.donation2.ConstantProvider

/** The app's composition local whose default is the empty room defaults (ConstantProvider case 16); not a foundation class. */
object FoundationLocals {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val local: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = ConstantProvider(16) as () -> Any?)
}
