package app.ui.compose3

/** A verse row's data: its reference (book chapter:verse) and its text. */
class VerseItem(val reference: String, val text: String)
