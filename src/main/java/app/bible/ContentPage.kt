package app.bible

typealias ContentPage = app.analytics2.PageRoute
