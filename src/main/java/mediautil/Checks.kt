package mediautil

import androidx.media3.common.util.Assertions

/** Media3's Assertions under an R8 name. */
object Checks {
    fun checkState(expression: Boolean) = Assertions.checkState(expression)

    fun checkArgument(expression: Boolean) = Assertions.checkArgument(expression)
}
