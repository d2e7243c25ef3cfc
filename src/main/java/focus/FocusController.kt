package focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
