package runtime

typealias ComposeLocalValue = androidx.compose.runtime.CompositionLocalMap
