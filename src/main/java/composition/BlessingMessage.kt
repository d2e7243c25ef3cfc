package composition

/** The composer (androidx.compose.runtime.Composer) under the name compiled composables cast to. */
typealias BlessingMessage = androidx.compose.runtime.Composer
