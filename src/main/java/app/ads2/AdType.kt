package app.ads2

typealias AdType = AdPlacement
