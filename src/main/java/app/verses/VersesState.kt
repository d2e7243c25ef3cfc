package app.verses

/** A verse picker's state: the chapter's verse numbers (an "All" row goes before them). */
class VersesState(val verses: List<Int>)
