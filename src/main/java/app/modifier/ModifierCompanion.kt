package app.modifier

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier companion) under this name: it adds nothing to a modifier chain. */
object ModifierCompanion : Modifier by Modifier {
    @JvmField val Default: ModifierCompanion = this
}
