package app.audience

typealias FloatingLikeItem = AudienceFloatingLike
