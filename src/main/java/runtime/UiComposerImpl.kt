package runtime

typealias UiComposerImpl = androidx.compose.runtime.Composer
