package geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
