package app.ads.adapter

typealias BibleDao = VerseSource
