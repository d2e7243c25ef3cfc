package composer

typealias ComposerImpl = androidx.compose.runtime.Composer
