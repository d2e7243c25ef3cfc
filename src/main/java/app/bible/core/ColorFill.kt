package app.bible.core

/** A fill in one packed color. */
class ColorFill(val color: Long)
