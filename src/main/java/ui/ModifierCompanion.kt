package ui

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier companion) under this name: it adds nothing to a modifier chain. */
object ModifierCompanion : Modifier by Modifier {
    @JvmField val DEFAULT: ModifierCompanion = this
    /** Kotlin callers read this; Java callers get the object itself, the same empty Modifier. */
    val INSTANCE: ModifierCompanion get() = this
    @JvmField val instance: ModifierCompanion = this
    @JvmField val variant: ModifierCompanion = this
}
