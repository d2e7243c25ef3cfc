package layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
