package roomcommand

/** The third line-up command of the room (the audience gave up its place in line), under the name the line-up view model matches it by. */
internal typealias LineUpNotice = app.cybeza.GiveUpLineRequest
