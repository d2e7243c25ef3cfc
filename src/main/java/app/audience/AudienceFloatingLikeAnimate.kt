package app.audience

typealias AudienceFloatingLikeAnimate = AudienceFloatingLike
