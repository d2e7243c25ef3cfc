package cardactions

/** An action taken on a card (no member of it is read where it is handed on). */
class CardAction
