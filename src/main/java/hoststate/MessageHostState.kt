package hoststate

/** The screen's software keyboard (Compose's SoftwareKeyboardController), which its actions dismiss. */
typealias MessageHostState = androidx.compose.ui.platform.SoftwareKeyboardController
