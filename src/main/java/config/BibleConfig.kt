package config

typealias BibleConfig = bible.BibleVersionService
