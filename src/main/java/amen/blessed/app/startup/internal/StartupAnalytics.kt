package amen.blessed.app.startup.internal

import app.analytics2.AnalyticsEvents

/** An app start from a push notification, with the notification's label and body. */
fun AnalyticsEvents.trackNotificationOpen(label: String, body: String) = trackAppPushClick(label, body)
