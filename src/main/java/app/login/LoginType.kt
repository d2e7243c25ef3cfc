package app.login

typealias LoginType = app.model.LoginType
