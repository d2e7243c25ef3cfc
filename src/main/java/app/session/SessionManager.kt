package app.session

/** The signed-in session ([app.account.SessionManager]) under the name the achievement page uses. */
typealias SessionManager = app.account.SessionManager
