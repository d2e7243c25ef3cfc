package strings

typealias KeyLookup = app.bible.query.VerseQueryFunction
