package app.compose.material

/** Material 3 Text called the compiled way (text.Texts) under another package. */
typealias Texts = text.Texts
