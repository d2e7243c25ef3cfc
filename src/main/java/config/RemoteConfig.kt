package config

import app.launch.AppPreferences
import app.model.BillingAdProductConfig

/** The configuration the server handed the app, as stored (MultiStepSuspendLambda case 20 reads the remove-ads product's). */
class RemoteConfig {
    /** The remove-ads product's config, null until one was stored. */
    fun adFreeConfig(): BillingAdProductConfig? = AppPreferences.billingAdProductConfig

    companion object {
        @JvmField
        val instance = RemoteConfig()
    }
}
