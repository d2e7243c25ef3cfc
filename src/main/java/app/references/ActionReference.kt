package app.references

import app.prayer.ui3.PrayerDemandViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * A bound reference to one of the prayer demand page's handlers without argument ([id] 27:
 * dismiss the confirmation, 28: confirm the content, any other: the page's button); name and
 * signature identify it.
 */
class ActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        val viewModel = boundReceiver as PrayerDemandViewModel
        when (id) {
            27 -> viewModel.dismissContentConfirmationDialog()
            28 -> viewModel.confirmationContent()
            else -> viewModel.onClickConfigButton()
        }
    }
}
