package layouts

/** The scope of a Column's content. */
typealias ColumnLayoutScope = androidx.compose.foundation.layout.ColumnScope
