package layouts

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
