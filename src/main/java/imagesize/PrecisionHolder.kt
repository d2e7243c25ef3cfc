package imagesize

typealias PrecisionHolder = coil3.size.Precision
