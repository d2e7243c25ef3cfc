package layout

typealias InsetPadding = androidx.compose.foundation.layout.PaddingValues
