package layouts

typealias InsetValues = androidx.compose.foundation.layout.PaddingValues
