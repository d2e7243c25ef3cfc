package results

/** A result shown on a card: its title and text. */
class ResultItem(val title: String, val text: String)
