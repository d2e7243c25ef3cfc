package app.ads2

typealias AdStateStore = AdPlacement
