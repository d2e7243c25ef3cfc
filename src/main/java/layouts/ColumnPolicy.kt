package layouts

typealias ColumnPolicy = androidx.compose.ui.layout.MeasurePolicy
