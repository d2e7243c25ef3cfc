package layout

typealias Arrangement = androidx.compose.foundation.layout.Arrangement
