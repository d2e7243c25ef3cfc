package runtime

typealias ComposeContextImpl = androidx.compose.runtime.Composer
