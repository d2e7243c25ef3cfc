package app.ui.compose

typealias ComposerImpl = androidx.compose.runtime.Composer
