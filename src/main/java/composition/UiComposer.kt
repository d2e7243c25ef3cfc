package composition

typealias UiComposer = androidx.compose.runtime.Composer
