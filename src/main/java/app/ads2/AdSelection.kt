package app.ads2

typealias AdSelection = AdState
