package ads

typealias AdPlacement = app.ads2.AdPlacement
