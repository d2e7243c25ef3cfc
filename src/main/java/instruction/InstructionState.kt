package instruction

/** An instruction page to open: the address of its page. */
class InstructionState(val url: String)
