package model

// The app's notification channels (app.model.NotificationChannelType), under the name the reminder services import.
typealias NotificationChannelType = app.model.NotificationChannelType
