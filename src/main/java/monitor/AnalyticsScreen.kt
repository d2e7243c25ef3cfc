package monitor

typealias AnalyticsScreen = app.analytics2.PageRoute
