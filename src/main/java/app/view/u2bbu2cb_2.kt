package app.view

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** Compose UI's composition locals under R8 names: ٴ the software keyboard controller, ˊ the focus manager. */
object u2bbu2cb_2 {
    @JvmField
    val ٴ = LocalSoftwareKeyboardController

    @JvmField
    val ˊ = LocalFocusManager
}
