package layout

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
