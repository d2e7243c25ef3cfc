package scopes

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
