package app.billing3

/** The publish-barrage dialog's typed text, Compose's TextFieldValue, under the name its change callback casts to. */
typealias ScreenState = androidx.compose.ui.text.input.TextFieldValue
