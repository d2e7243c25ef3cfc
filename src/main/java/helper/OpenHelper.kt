package helper

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
