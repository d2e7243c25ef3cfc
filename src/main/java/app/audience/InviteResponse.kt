package app.audience

// The audience's answer to a take-seat invite, under the name the room view model uses.
typealias InviteResponse = app.cybeza.InviteTakeSeatResult
