package composition

typealias UiComposerImpl = androidx.compose.runtime.Composer
