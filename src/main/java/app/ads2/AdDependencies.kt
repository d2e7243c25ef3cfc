package app.ads2

typealias AdDependencies = AdPlacement
