package app.ads.adapter

typealias PairQuery = VerseQuery
