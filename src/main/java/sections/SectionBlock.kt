package sections

/** A compiled composable block under an invented name (composed with content.render). */
typealias SectionBlock = androidx.compose.runtime.internal.ComposableLambda
