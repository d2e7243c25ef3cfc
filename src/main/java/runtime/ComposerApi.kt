package runtime

typealias ComposerApi = androidx.compose.runtime.Composer
