package amen.blessed.app.base.analytics

typealias AnalyticsState = AppAnalytics
