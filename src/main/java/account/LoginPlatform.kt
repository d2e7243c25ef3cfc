package account

typealias LoginPlatform = app.model.LoginType
