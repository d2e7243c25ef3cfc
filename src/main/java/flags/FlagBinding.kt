package flags

/** A binding of a flag in a [store]. */
class FlagBinding(val store: FlagStore)
