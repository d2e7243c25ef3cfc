package app.bible.core

/** A badge of a level (DeferredFactory's kinds 7 and 9 build one for 10 and 3). */
class MaturityBadge(val level: Int)
