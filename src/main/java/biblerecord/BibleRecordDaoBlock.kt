package biblerecord

typealias BibleRecordDaoBlock = app.bible.detail.DaoDispatcher
