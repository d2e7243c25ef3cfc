package runtime

import androidx.compose.runtime.Composer

/** Composer.Empty (an empty remembered slot) under an invented name. */
object SlotDefaults {
    @JvmField
    val empty: Any = Composer.Empty
}
