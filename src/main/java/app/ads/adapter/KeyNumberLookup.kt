package app.ads.adapter

typealias KeyNumberLookup = BibleVerseQuery
