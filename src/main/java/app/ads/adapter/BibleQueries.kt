package app.ads.adapter

typealias BibleQueries = VerseSource
