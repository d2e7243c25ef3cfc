package wrapping

/** Holds one [value]. */
class Holder(@JvmField val value: Any?)
