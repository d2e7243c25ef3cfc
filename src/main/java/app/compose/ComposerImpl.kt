package app.compose

typealias ComposerImpl = androidx.compose.runtime.Composer
