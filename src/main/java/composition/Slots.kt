package composition

import androidx.compose.runtime.Composer

/** Compose's empty-slot marker (Composer.Empty), which rememberedValue returns for a slot never written. */
object Slots {
    @JvmField val empty: Any = Composer.Empty
}
