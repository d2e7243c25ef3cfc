package unit

typealias Dp = androidx.compose.ui.unit.Dp
