package cardmodel

/** A card's title and text. */
class CardData(val title: String, val text: String)
