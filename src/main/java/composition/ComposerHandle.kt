package composition

typealias ComposerHandle = androidx.compose.runtime.Composer
