package runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
