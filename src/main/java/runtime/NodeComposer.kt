package runtime

typealias NodeComposer = androidx.compose.runtime.Composer
