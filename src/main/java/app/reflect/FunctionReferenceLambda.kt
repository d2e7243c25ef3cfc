package app.reflect

import app.prayer.ui3.PrayerDemandViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * A bound reference to one of the prayer demand page's one-argument handlers ([id] 22: the input
 * changed, any other: the "say the prayer with me" box changed); name and signature identify it.
 */
class FunctionReferenceLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = boundReceiver as PrayerDemandViewModel
        when (id) {
            22 -> viewModel.onInputChanged(value as String)
            else -> viewModel.onSayThePrayerWithMeCheckedChanged(value as Boolean)
        }
    }
}
