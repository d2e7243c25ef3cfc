package uicore

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier companion) under this name: it adds nothing to a modifier chain. */
object ModifierRoot : Modifier by Modifier {
    @JvmField val EMPTY: ModifierRoot = this
    /** Kotlin callers read this; Java callers get the object itself, the same empty Modifier. */
    val INSTANCE: ModifierRoot get() = this
}
