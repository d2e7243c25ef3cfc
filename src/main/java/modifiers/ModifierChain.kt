package modifiers

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier companion) under this name: it adds nothing to a modifier chain. */
object ModifierChain : Modifier by Modifier {
    @JvmField val ROOT: ModifierChain = this
}
