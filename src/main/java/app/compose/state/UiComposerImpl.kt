package app.compose.state

typealias UiComposerImpl = androidx.compose.runtime.Composer
