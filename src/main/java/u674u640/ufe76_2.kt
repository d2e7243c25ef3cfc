package u674u640

/** R8-renamed androidx.compose.ui.text.input.TextFieldValue (a text field's value, held in state). */
typealias ufe76_2 = androidx.compose.ui.text.input.TextFieldValue
