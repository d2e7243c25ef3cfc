package app.home

typealias HomePage = app.analytics2.PageRoute
