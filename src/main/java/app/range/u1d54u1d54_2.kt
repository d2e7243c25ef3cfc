package app.range

// R8-renamed androidx.compose.ui.text.TextStyle (the compiled text calls' style argument)
typealias u1d54u1d54_2 = androidx.compose.ui.text.TextStyle
