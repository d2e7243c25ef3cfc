package composition

typealias Composing = androidx.compose.runtime.Composer
