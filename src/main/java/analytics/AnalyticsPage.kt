package analytics

typealias AnalyticsPage = app.analytics2.PageRoute
