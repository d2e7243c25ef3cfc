package locals

/** A theme value as compiled code reads it (`.value`). */
class LocalValue(@JvmField val value: Any?)
