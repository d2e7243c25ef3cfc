package app.ads.adapter

typealias KeyNumberQuery = BibleVerseQuery
