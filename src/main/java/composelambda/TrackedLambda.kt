package composelambda

/** A composable lambda made as the compiled code writes it: TrackedLambda(key, block, tracked) (mutable.ComposeLambda). */
typealias TrackedLambda = mutable.ComposeLambda
