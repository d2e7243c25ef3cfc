package modifier

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier companion) under this name: it adds nothing to a modifier chain. */
object ModifierRoot : Modifier by Modifier {
    @JvmField val instance: ModifierRoot = this
}
