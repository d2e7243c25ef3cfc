package app.analytics

typealias AnalyticsScreen = app.analytics2.PageRoute
