package size

typealias Scale = coil3.size.Scale
