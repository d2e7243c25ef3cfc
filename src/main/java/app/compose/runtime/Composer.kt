package app.compose.runtime

typealias Composer = androidx.compose.runtime.Composer
