package sheet

/** A sheet's body text. */
class SheetContent(val text: String)
