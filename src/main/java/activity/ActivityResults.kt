/*
 * Lets code that holds a Composer get an activity-result launcher. The contract and result
 * callback are wrapped in a composable lambda, which is run against that composer.
 */
package activity

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Activity-result launchers of composables called the compiled way (explicit composer). */
object ActivityResults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLauncher(
        contract: ActivityResultContract<Any?, Any?>,
        onResult: (Any?) -> Unit,
        composer: Composer,
    ): ManagedActivityResultLauncher<Any?, Any?> {
        // rememberLauncherForActivityResult keeps the launcher in the composition this lambda runs
        // in, so the launcher is not rebuilt on every recomposition.
        val body: @Composable () -> ManagedActivityResultLauncher<Any?, Any?> = {
            rememberLauncherForActivityResult(contract, onResult)
        }
        // The unchecked cast lets the lambda be called with the caller's composer and 0 as its int
        // argument; the launcher it returns is handed back unchanged.
        return (body as Function2<Composer, Int, ManagedActivityResultLauncher<Any?, Any?>>).invoke(composer, 0)
    }
}
