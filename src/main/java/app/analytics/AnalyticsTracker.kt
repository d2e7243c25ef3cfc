package app.analytics

/** The app's event tracking (app.analytics2.AnalyticsEvents). */
typealias AnalyticsTracker = app.analytics2.AnalyticsEvents
