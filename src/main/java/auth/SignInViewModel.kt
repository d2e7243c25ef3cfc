package auth

/** The room's sign-in view model: the audience's room view model, which holds the join popup and the sign-in steps. */
typealias SignInViewModel = app.audience.ChatRoomViewModel
