/*
 * Ties one registry key to a lifecycle owner. On ON_START it puts the contract and callback into
 * the registry's bindings and delivers any result that is already waiting. On ON_STOP it removes
 * the binding, and on ON_DESTROY it unregisters the key. A waiting result can sit in two places:
 * an already parsed value in pendingResults, or a raw ActivityResult in savedState. Both are
 * checked, pendingResults first.
 */
package app.activityresult

import android.support.v4.media.session.MediaSessionHelper
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultCallback

class ResultObserver(
    val registry: ActivityResultRegistry,
    val key: String,
    val callback: ActivityResultCallback<Any?>,
    val contract: ActivityResultContract<*, *>,
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        val map =registry.bindings
        if (Lifecycle.Event.ON_START == event) {
            val bundle = registry.savedState
            val pendingResults = registry.pendingResults

            map[key] = ContractBinding(contract, callback)
            // Deliver a result that was already parsed while the owner was stopped
            if (pendingResults.containsKey(key)) {
                val pendingResult = pendingResults[key]
                // Removing the entry before the callback means a later ON_START cannot deliver the
                // same result a second time.
                pendingResults.remove(key)
                callback.onActivityResult(pendingResult)
            }
            // Deliver a raw result that was saved in the bundle
            val result = MediaSessionHelper.getParcelableCompat(bundle, key, ActivityResult::class.java) as ActivityResult?
            if (result != null) {
                // Clearing the saved entry first keeps a later ON_START from parsing and
                // delivering it again.
                bundle.remove(key)
                callback.onActivityResult(contract.parseResult(result.resultCode, result.data))
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            map.remove(key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key)
        }
    }
}
