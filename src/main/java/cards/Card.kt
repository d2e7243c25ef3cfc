package cards

/** A card of a card list (no member of it is read where its actions are handed on). */
class Card
