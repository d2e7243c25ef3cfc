package common

/** The media notification provider's builder under another R8 name. */
typealias NotificationProviderBuilder = mediautil.NotificationProviderBuilder
