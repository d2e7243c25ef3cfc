package app.compose.layout

typealias Arrangement = androidx.compose.foundation.layout.Arrangement
