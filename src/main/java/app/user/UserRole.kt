package app.user

/** The user's role in a live room (`app.model.UserRole` of the compiled code: Audience, Anchor, Admin). */
typealias UserRole = app.model.PickedBarrageStyle
