/*
 * Marker UiEvent with no fields or methods.
 */
package reminder.permission.event;

import app.event.UiEvent;

public final class ReminderPermissionEvent implements UiEvent {}
