package app.compose.runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
