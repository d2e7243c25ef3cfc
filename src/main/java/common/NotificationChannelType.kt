package common

// The app's notification channels (app.model.NotificationChannelType), under the name the services import.
typealias NotificationChannelType = app.model.NotificationChannelType
