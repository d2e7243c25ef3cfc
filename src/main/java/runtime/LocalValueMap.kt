package runtime

/** The composition locals of the current group (Composer.currentCompositionLocalMap). */
typealias LocalValueMap = androidx.compose.runtime.CompositionLocalMap
