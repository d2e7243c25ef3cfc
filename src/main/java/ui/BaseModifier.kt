package ui

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier companion) under this name: it adds nothing to a modifier chain. */
object BaseModifier : Modifier by Modifier {
    /** Kotlin callers read this; Java callers get the object itself, the same empty Modifier. */
    val INSTANCE: BaseModifier get() = this
    @JvmField val instance: BaseModifier = this
    @JvmField val EMPTY: BaseModifier = this
}
