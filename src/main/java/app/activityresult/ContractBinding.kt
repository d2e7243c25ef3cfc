/*
 * Pairs a result contract with the callback that receives its parsed results.
 */
package app.activityresult

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.ActivityResultCallback

class ContractBinding(
    val contract: ActivityResultContract<*, *>,
    val callback: ActivityResultCallback<Any?>
)
