package app.uiruntime

typealias UiComposerImpl = androidx.compose.runtime.Composer
