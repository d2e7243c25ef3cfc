package units

typealias Density = androidx.compose.ui.unit.Density
