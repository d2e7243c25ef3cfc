package app.ads.adapter

typealias RangeLookup = VerseLoader
