package tracking

typealias AnalyticsHolder = firebase.FirebaseTracker
