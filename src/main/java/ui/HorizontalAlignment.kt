package ui

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
