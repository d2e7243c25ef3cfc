package fields

/** The area a blur effect draws from (Haze's HazeState): the page under the payment overlay. */
typealias BlurSource = dev.chrisbanes.haze.HazeState
