package app.uiruntime

typealias UiComposer = androidx.compose.runtime.Composer
