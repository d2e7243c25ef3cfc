package scripture

/** A card of the day's scripture: its title and passage. */
class ScriptureCard(val title: String, val item: ScriptureItem)
