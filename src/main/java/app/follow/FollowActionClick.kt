package app.follow

import app.dispatch8.CallbackDispatcher
import app.follow.model.ProfileCardNode

/** A tap on a row's follow button: hands the row and the label it showed to [onEvent]. */
class FollowActionClick(
    private val onEvent: CallbackDispatcher,
    private val node: ProfileCardNode,
    private val label: String,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(node, label)
    }
}
