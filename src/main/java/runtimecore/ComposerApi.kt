package runtimecore

typealias ComposerApi = androidx.compose.runtime.Composer
