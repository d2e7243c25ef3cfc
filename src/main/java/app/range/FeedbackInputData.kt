package app.range

/** A value built from a flag (SwitchFunction's opcode 0 builds it from a saved list). */
class FeedbackInputData(val flag: Boolean)
