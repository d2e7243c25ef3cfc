package size

typealias Pixels = coil3.size.Dimension.Pixels
