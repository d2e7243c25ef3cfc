package runtime

typealias DefaultComposer = androidx.compose.runtime.Composer
