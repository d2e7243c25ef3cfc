package u2cau2bc

// R8-renamed androidx.compose.ui.graphics.Shape.
typealias u2c9_2 = androidx.compose.ui.graphics.Shape
