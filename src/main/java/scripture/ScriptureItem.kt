package scripture

/** A passage of scripture: its reference and text. */
class ScriptureItem(val reference: String, val text: String)
