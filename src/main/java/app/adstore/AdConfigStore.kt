package app.adstore

import app.launch.AppPreferences
import app.model.BillingAdPagerJumpRecord

/** The stored record of ad closes and of the remove-ads page openings they led to. */
interface AdConfigStore {
    fun current(): BillingAdPagerJumpRecord?
}

class AdConfigStoreImpl : AdConfigStore {
    override fun current() = AppPreferences.billingAdPagerJumpRecord
}
