package app.feature

/** The permanent notification feature's service, looked up before its refresh broadcast is sent. */
interface PermanentNotificationService
