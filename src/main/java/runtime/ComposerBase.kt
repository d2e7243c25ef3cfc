package runtime

typealias ComposerBase = androidx.compose.runtime.Composer
