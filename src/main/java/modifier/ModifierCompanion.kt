package modifier

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier companion) under this name: it adds nothing to a modifier chain. */
object ModifierCompanion : Modifier by Modifier {
    /** Kotlin callers read this; Java callers get the object itself, the same empty Modifier. */
    val INSTANCE: ModifierCompanion get() = this
    @JvmField val Companion: ModifierCompanion = this
}
