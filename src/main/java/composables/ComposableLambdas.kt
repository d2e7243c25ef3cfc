package composables

import androidx.compose.runtime.Composer

/** rememberComposableLambda called the compiled way (through the Java `ComposeLambdaFactory`). */
object ComposableLambdas {
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): Any =
        mutable.ComposeLambdaFactory.rememberComposableLambda(key, block, composer)
}
