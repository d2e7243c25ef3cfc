package app.view

/** Holds the action run when its composition leaves. */
class ActionHolder(@JvmField val action: () -> Unit)
