package page

typealias ScreenName = app.analytics2.PageRoute
