package app.range

// androidx.compose.ui.text.LinkAnnotation under an invented name: the link of a text range that was clicked.
typealias RangeEvent = androidx.compose.ui.text.LinkAnnotation
