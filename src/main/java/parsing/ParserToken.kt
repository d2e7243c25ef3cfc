package parsing

/** A token a parser still expects: its text [value]. */
class ParserToken(@JvmField val value: String)
