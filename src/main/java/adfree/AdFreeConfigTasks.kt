package adfree

import app.api.ApiService2
import app.launch.AppPreferences
import app.launch.LaunchRequests
import app.model.BillingAdProductConfig
import app.model.BillingAdProductConfigWrap
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2 (MultiStepSuspendLambda case 20): the remove-ads product's config asked of the server
 * through [caller] (the premium home's `iapConfigurationV2`), stored when it answers one; null
 * when it does not.
 */
class AdFreeConfigTasks(
    private val caller: ApiService2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> BillingAdProductConfig? {
    override suspend fun invoke(scope: CoroutineScope): BillingAdProductConfig? =
        (caller.execute(LaunchRequests(2, 4, null)) as? BillingAdProductConfigWrap)?.iapConfigurationV2
            ?.also { AppPreferences.billingAdProductConfig = it }
}
