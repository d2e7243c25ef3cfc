package app.billing

import subscription.SubsPlan
import subscription.WeekSubsPlan

/** The WeekSubsPlan plan under the name Java callers compare with (WeekPeriod.INSTANCE). */
class WeekPeriod private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SubsPlan = WeekSubsPlan
    }
}
