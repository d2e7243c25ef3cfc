package app.bible

typealias VersionListViewModel = BibleViewModel2
