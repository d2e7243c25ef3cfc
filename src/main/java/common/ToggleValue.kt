package common

/** A toggle's resting value: the [position] its thumb rests at (0 off, 1 on). */
class ToggleValue(@JvmField val position: Float)
