package lambdas

import androidx.compose.runtime.Composer
import app.composables.ComposableLambdas
import androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda remembered in composition under [key] (rememberComposableLambda). */
object LambdaFactory {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdas.remember(key, block, composer)
}
