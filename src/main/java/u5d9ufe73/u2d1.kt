package u5d9ufe73

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier companion) under this name: it adds nothing to a modifier chain. */
object u2d1 : Modifier by Modifier {
    @JvmField val ᐧ: u2d1 = this
}
