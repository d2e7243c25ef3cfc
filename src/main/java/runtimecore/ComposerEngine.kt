package runtimecore

typealias ComposerEngine = androidx.compose.runtime.Composer
