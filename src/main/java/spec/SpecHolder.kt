package spec

/** Holds the instance that a supplier hands out (DelegateHolder.get). */
class SpecHolder(@JvmField val instance: Any?)
