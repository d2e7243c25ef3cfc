package app.runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
