package measure

typealias Measurable = androidx.compose.ui.layout.Measurable
