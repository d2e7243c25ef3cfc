package blur

/** A blur style (Haze's HazeStyle). */
typealias BlurStyle = dev.chrisbanes.haze.HazeStyle
