package layouts

typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
