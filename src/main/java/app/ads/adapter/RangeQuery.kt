package app.ads.adapter

typealias RangeQuery = VerseLoader
