package rows

typealias RowArea = androidx.compose.foundation.layout.RowScope
