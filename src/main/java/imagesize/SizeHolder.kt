package imagesize

typealias SizeHolder = coil3.size.Size
