package identity

import android.content.Context

/**
 * The device the app runs on, as the trackers identify it.
 */
class DeviceIdentity(val context: Context)
