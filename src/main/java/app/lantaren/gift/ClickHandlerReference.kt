package app.lantaren.gift

/** An item of the gift panel handed to the panel's click callback (balance-history ActionDispatcher case 9); the callback alone reads it. */
class ClickHandlerReference
