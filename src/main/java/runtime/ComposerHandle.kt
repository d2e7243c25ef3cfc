package runtime

typealias ComposerHandle = androidx.compose.runtime.Composer
