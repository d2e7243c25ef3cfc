package popup

import androidx.compose.ui.window.PopupProperties

/** PopupProperties from its flags: 1 focusable, 2 dismissed by back, 4 dismissed by a click outside. */
fun PopupOptions(flags: Int): PopupProperties = PopupProperties(
    focusable = flags and 1 != 0,
    dismissOnBackPress = flags and 2 != 0,
    dismissOnClickOutside = flags and 4 != 0,
)
