package runtime

typealias ComposerSession = androidx.compose.runtime.Composer
