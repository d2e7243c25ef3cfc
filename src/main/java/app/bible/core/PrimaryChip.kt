package app.bible.core

/** A chip's look: its packed color, its fill, its outline thickness (dp) and its flags. */
class PrimaryChip(val color: Long, val fill: ColorFill, val thickness: Float, val flags: Int)
