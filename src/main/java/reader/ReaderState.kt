package reader

/** The reader's place: its chapter title. */
class ReaderState(val chapter: String)
