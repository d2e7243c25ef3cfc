package composelambda

/** A composable lambda made as the compiled code writes it: ComposeLambda(key, block, tracked) (mutable.ComposeLambda). */
typealias ComposeLambda = mutable.ComposeLambda
