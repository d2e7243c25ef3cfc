package parsing

/** Where a parser stands in its input: [position] names it in the parser's end-of-input message. */
interface ParserState {
    fun position(): String
}
