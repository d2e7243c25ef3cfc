package call

/** One of the call button's states (see [CallActionState]). */
object LineState : CallActionState
