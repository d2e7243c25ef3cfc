package app.range

/** A layout's data; SwitchFunction's opcode 21 takes one. */
interface LayoutData
