package references

import amen.blessed.app.prayer.internal.prayer.PrayerActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound no-argument method references to an activity, merged into one class; [index] selects the
 * method (25: PrayerActivity.finishPage, 26: PrayerActivity.finishPageAndDeletePrayer).
 */
class ActivityFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val index: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            25 -> (boundReceiver as PrayerActivity).finishPage()
            26 -> (boundReceiver as PrayerActivity).finishPageAndDeletePrayer()
            else -> throw IllegalStateException("no method reference $index")
        }
        return Unit
    }
}
