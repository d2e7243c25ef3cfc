package app.analytics2

typealias AnalyticsScreen = app.analytics2.PageRoute
