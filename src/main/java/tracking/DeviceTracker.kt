package tracking

import identity.DeviceIdentity

/**
 * Holds the device identity that BlessedApplication sets at start.
 */
object DeviceTracker {
    lateinit var identity: DeviceIdentity
}
