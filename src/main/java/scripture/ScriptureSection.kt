package scripture

/** A section of scripture: its title and its passages. */
class ScriptureSection(val title: String, val items: List<ScriptureItem>)
