package analytics

typealias Screen = app.analytics2.PageRoute
