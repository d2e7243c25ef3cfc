package app.follow

import app.callback.Callback
import app.follow.model.ProfileCardNode

/** A tap on a user row's avatar or name ([variant] tells the spots apart): hands the row to [onUser]. */
class ProfileCardClick(
    private val onUser: Callback,
    private val node: ProfileCardNode,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        onUser.invoke(node)
    }
}
