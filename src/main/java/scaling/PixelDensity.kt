package scaling

typealias PixelDensity = androidx.compose.ui.unit.Density
