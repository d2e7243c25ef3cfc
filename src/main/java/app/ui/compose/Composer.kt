package app.ui.compose

typealias Composer = androidx.compose.runtime.Composer
