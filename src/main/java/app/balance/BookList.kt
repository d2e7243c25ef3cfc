package app.balance

/** The offers failed to load (with a retry). */
typealias BookList = Failed
