package app.ads2

typealias AppOpenType = AdPlacement
