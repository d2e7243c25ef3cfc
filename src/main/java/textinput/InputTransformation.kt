package textinput

/** Compose text field input transformation (R8 name). */
typealias InputTransformation = androidx.compose.foundation.text.input.InputTransformation
