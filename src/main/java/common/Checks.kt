package common

/** Media3's Assertions under another R8 name. */
typealias Checks = mediautil.Checks
