package app.notify;

import android.os.IInterface;

/**
 * Binder interface for the notification side channel.
 */
public interface SideChannel extends IInterface {
	/**
	 * The dollar signs become dots when the class initialises. Both binder ends must produce the
	 * identical dotted string, or interface checks fail.
	 */
	public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
