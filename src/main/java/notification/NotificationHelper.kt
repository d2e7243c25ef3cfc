package notification

/**
 * The notification service the foreground services look up through DependencyResolver;
 * NotificationHelperImpl is the app's implementation.
 */
interface NotificationHelper
