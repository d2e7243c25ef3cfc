package app.activityresult

import app.activityresult.contract.ActivityResultContract

/**
 * Pairs a contract with the callback that receives its parsed results.
 */
class ContractBinding(
    val contract: ActivityResultContract<*, *>,
    val callback: ActivityResultCallback<Any?>
)
