package composing

typealias UiComposerImpl = androidx.compose.runtime.Composer
