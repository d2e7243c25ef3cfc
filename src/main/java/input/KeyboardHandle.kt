package input

import androidx.compose.ui.platform.SoftwareKeyboardController

/** The software keyboard's controller (Compose's), under the names the editors' actions use. */
typealias KeyboardHandle = SoftwareKeyboardController

typealias KeyboardHandleImpl = SoftwareKeyboardController

/** Hides the software keyboard. */
fun KeyboardHandleImpl.dismiss() = hide()
