package runtime

typealias ComposeContext = androidx.compose.runtime.Composer
