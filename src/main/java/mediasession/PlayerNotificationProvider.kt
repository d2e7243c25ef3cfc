package mediasession

/** Media3's media notification provider under its R8 name. */
typealias PlayerNotificationProvider = androidx.media3.session.MediaNotification.Provider
