package app.range

// R8-renamed androidx.compose.ui.text.TextLayoutResult (a text's layout result, held in state)
typealias u2cau2ca_2 = androidx.compose.ui.text.TextLayoutResult
