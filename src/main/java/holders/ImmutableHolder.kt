package holders

/** Holds one Int value (SwitchFunction's opcode 1 builds it). */
class ImmutableHolder(val value: Int)
