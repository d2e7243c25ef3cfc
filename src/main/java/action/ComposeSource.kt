package action

/** A composed value's source; SwitchFunction's opcode 12 passes one on. */
interface ComposeSource
