package geometry

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
