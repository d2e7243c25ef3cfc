package imagesize

typealias ScaleHolder = coil3.size.Scale
