package app.args

/** The argument handed to a block that BlockRunner runs; no member is called on it. */
interface RunArgument
