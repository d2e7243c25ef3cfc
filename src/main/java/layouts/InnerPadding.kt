package layouts

/** The padding a Scaffold hands its content. */
typealias InnerPadding = androidx.compose.foundation.layout.PaddingValues
