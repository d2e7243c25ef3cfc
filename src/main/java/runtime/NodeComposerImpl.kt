package runtime

typealias NodeComposerImpl = androidx.compose.runtime.Composer
