package app.values

/** A value a flow carries wrapped; ConditionalCollector's default case passes on the non-null ones. */
class ValueBox(val value: Any?)
