package app.billing

import subscription.SubsPlan
import subscription.YearSubsPlan

/** The YearSubsPlan plan under the name Java callers compare with (YearPeriod.INSTANCE). */
class YearPeriod private constructor() {
    companion object {
        @JvmField
        val INSTANCE: SubsPlan = YearSubsPlan
    }
}
