package app.billing

import subscription.SubsPlan
import subscription.MonthSubsPlan

/** The MonthSubsPlan plan under the name Java callers compare with (MonthPeriod.INSTANCE). */
class MonthPeriod private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SubsPlan = MonthSubsPlan
    }
}
