package app.follow

import app.dispatch8.CallbackDispatcher
import app.follow.state.ScreenItem as ProfileCardNode

/** A tap on a row's follow button, the name the follow rows call: the first commit's [StringArgInvoker] (the row and the label it showed to [onEvent]). */
@Suppress("UNCHECKED_CAST")
fun FollowActionClick(onEvent: CallbackDispatcher, node: ProfileCardNode, label: String, variant: Int) =
    StringArgInvoker(onEvent, node, label, variant) as () -> Unit
