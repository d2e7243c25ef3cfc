package app.ads.adapter

typealias StringIntQuery = BibleVerseQuery
