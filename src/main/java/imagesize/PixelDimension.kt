package imagesize

typealias PixelDimension = coil3.size.Dimension.Pixels
