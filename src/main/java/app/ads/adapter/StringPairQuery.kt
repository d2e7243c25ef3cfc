package app.ads.adapter

typealias StringPairQuery = VerseQuery
