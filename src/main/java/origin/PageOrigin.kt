package origin

typealias PageOrigin = app.analytics2.PageRoute
