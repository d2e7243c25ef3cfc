package composing

typealias UiComposer = androidx.compose.runtime.Composer
