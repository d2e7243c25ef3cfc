package app.model

typealias AppHelpers = LoginType
