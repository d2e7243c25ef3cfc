package composing

typealias LocalsMap = androidx.compose.runtime.CompositionLocalMap
