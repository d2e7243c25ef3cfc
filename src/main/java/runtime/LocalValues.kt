package runtime

typealias LocalValues = androidx.compose.runtime.CompositionLocalMap
