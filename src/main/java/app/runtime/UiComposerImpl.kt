package app.runtime

typealias UiComposerImpl = androidx.compose.runtime.Composer
