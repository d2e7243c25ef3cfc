package composeruntime

typealias RuntimeComposer = androidx.compose.runtime.Composer
