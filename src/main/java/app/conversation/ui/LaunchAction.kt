package app.conversation.ui

import app.common.ValueChangeCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A button's click: starts [action] in [scope] (0 the empty list's button, 1 the retry) as the first commit's [SuspendBlockLambda]. */
class LaunchAction(private val scope: CoroutineScope, private val action: ValueChangeCallback, private val source: Int) : () -> Unit {
    override fun invoke() {
        scope.launch(block = SuspendBlockLambda(source, action))
    }
}
