package colorspace

typealias ColorSpaceInfo = androidx.compose.ui.graphics.colorspace.ColorSpace
