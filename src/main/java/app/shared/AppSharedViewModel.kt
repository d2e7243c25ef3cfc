package app.shared

typealias AppSharedViewModel = app.bible.BibleService
