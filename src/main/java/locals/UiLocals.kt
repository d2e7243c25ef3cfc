package locals

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** The composition locals that compiled pages read: the focus manager and the software keyboard. */
object UiLocals {
    val LocalFocusController = LocalFocusManager
    val LocalKeyboardController = LocalSoftwareKeyboardController
}
