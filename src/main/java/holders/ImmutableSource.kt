package holders

/** A source of one Int value, which SwitchFunction's opcode 2 reads. */
class ImmutableSource(val value: Int)
