package holders

/** An index with a flag (SwitchFunction's opcode 2 builds it from a source and a flag). */
class ImmutableHolderPair(val index: Int, val flag: Boolean)
