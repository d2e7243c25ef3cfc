package shapekinds

typealias ShapeKind = androidx.compose.ui.graphics.Shape
