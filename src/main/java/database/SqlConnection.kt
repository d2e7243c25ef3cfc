package database

typealias SqlConnection = sqlite.SqlConnection
