package textqueries

typealias StringQuery = app.bible.query.VerseQueryFunction
