package runtime

typealias ComposerCore = androidx.compose.runtime.Composer
