/*
 * Holds shared statics that are created when the class is first initialized: an AtomicBoolean
 * starting false, a PermanentNotificationSource from DependencyResolver.create, and a
 * ParameterGuard built with 0. If create throws, initializing the class fails.
 */
package app.lock.screen;

import app.inject.DependencyResolver;
import notification.PermanentNotificationSource;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StreakGuard {
    public static final AtomicBoolean inProgress = new AtomicBoolean(false);
    public static final PermanentNotificationSource notificationSource =
            (PermanentNotificationSource) new DependencyResolver(PermanentNotificationSource.class).create();
    public static final ParameterGuard guard = new ParameterGuard(0);
}
