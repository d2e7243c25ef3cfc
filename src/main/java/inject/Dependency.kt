package inject

/** A dependency an injection module provides. */
class Dependency(@JvmField val value: Any?)
