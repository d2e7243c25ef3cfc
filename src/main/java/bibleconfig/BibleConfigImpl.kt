package bibleconfig

typealias BibleConfigImpl = bible.BibleVersionServiceImpl
