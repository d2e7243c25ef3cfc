package blessing

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.donation2.ConstantProvider

/** The remind dialog's callback as a composition local; null where none is provided (ConstantProvider's default case). */
object RemindDialogCallback {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val localKey: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = ConstantProvider(29) as () -> Any?)
}
