package app.ads.adapter

typealias PairLookup = VerseQuery
