package colorspace

typealias RgbSpace = androidx.compose.ui.graphics.colorspace.Rgb
