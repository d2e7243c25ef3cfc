package app.compose

typealias Composer = androidx.compose.runtime.Composer
