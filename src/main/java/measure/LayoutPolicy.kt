package measure

typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
