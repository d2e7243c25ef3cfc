package timing

/** Holds a timestamp in milliseconds, 0 until one is set. */
class TimestampHolder(@JvmField var timestamp: Long)
