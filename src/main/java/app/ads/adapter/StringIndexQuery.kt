package app.ads.adapter

typealias StringIndexQuery = BibleVerseQuery
