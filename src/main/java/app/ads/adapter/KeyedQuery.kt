package app.ads.adapter

typealias KeyedQuery = BibleVerseQuery
