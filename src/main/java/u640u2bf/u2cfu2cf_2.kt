package u640u2bf

// R8-renamed androidx.compose.ui.graphics.Shape, as the arrow popup's panel takes its shape.
typealias u2cfu2cf_2 = androidx.compose.ui.graphics.Shape
