package composition

typealias ComposerSession = androidx.compose.runtime.Composer
