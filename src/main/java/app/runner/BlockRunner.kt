package app.runner

import app.args.RunArgument
import app.targets.RunTarget

/** Runs a one-argument block for a target. */
object BlockRunner {
    /** Runs [block] with [argument] and returns its result. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun run(target: RunTarget, block: Function1<*, *>, argument: RunArgument): Any? = (block as (RunArgument) -> Any?)(argument)
}
