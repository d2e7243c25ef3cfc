package blur

/** A blur tint (Haze's HazeTint). */
typealias BlurTint = dev.chrisbanes.haze.HazeTint
