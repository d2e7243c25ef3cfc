package composeruntime

typealias RuntimeComposerImpl = androidx.compose.runtime.Composer
