package tracking

typealias PageSource = app.analytics2.PageRoute
