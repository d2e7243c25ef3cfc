package motion

/** The animation easings under the name the shared transitions use. */
typealias AppEasing = Easings
