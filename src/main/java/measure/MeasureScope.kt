package measure

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
