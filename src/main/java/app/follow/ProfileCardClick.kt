package app.follow

import app.blessed.callbacks.ValueChangeCallback
import app.callback.Callback
import app.follow.state.ScreenItem as ProfileCardNode

/** A tap on a user row's avatar or name ([variant] 0–3 tells the spots apart), the name the follow rows call: the first commit's [LongArgInvoker] (the row's user id to [onUser]). */
@Suppress("UNCHECKED_CAST")
fun ProfileCardClick(onUser: Callback, node: ProfileCardNode, variant: Int) =
    LongArgInvoker(onUser as ValueChangeCallback, node, variant) as () -> Unit
