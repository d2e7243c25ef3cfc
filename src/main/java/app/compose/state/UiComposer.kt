package app.compose.state

typealias UiComposer = androidx.compose.runtime.Composer
