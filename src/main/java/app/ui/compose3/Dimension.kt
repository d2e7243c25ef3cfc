package app.ui.compose3

typealias Dimension = androidx.compose.ui.unit.Dp
