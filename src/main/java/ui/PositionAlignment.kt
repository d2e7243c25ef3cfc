package ui

typealias PositionAlignment = androidx.compose.ui.Alignment
