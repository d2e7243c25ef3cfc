package app.suspend

/** A suspend block of two arguments, as SwitchTask captures it (the same type as app.functions.TripleCallback). */
typealias SuspendBlock = app.functions.TripleCallback
