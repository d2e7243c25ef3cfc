package app.bible.core

import actions.ActionTarget

/** A holder of an [ActionGroup], whose runners an [ActionRunner] of a kind other than 0 runs in turn. */
class ChatViewModel2 : ActionTarget {
    val actionGroup = ActionGroup()
}

/** The runners of a [ChatViewModel2], in the order they run. */
class ActionGroup {
    val runners = mutableListOf<ActionRunner>()
}
