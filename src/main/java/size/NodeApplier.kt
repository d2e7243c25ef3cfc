package size

typealias NodeApplier = coil3.size.Size
