package app.compose.ui

typealias Alignment = androidx.compose.ui.Alignment
