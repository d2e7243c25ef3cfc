package app.billing

import subscription.SubsPlan
import subscription.ThreeMonthSubsPlan

/** The ThreeMonthSubsPlan plan under the name Java callers compare with (QuarterPeriod.INSTANCE). */
class QuarterPeriod private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SubsPlan = ThreeMonthSubsPlan
    }
}
